package addon.extension;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dolphin.browser.addons.AddonService;
import com.dolphin.browser.addons.Browser;
import com.dolphin.browser.addons.IWebView;
import com.dolphin.browser.addons.OnClickListener;

import java.net.MalformedURLException;
import java.net.URL;

import mobi.rentanix.whois.R;

/**
 * The Dolphin WhoIs entry point. Sets up an onclick listener on the Dolphin
 * addonbar shortcut that opens the WHOIS page of the current host.
 */
public class Extension extends AddonService {

    private static final String TAG = Extension.class.getSimpleName();

    /** The base Whois url */
    private static String WHOIS_URL_PREFIX = "http://whois.domaintools.com/";

    /** The handler to display toast in main thread. */
    private Handler mHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is created in the service's onCreate, so its messages run on the main
        // thread's looper.
        mHandler = new ToastHandler();
    }

    @Override
    protected void onBrowserConnected(Browser browser) {
        Log.d(TAG, "Browser connected.");

        // A RemoteException at any step skips the rest of the setup, including show(), so the
        // shortcut stays hidden.
        try {
            // Setup an icon and visibility on the addon shortcut bar
            browser.addonBarAction.setIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_addonbar));
            browser.addonBarAction.setTitle(getString(R.string.app_name));
            browser.addonBarAction.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(Browser browser) {
                    try {
                        // Get the current web view and tab.
                        IWebView webView = browser.tabs.getCurrent().getWebView();
                        // An empty or null URL shows a toast, and a scheme java.net.URL has no
                        // handler for throws MalformedURLException, which is only logged.
                        String webUrl = webView.getUrl();
                        if (!TextUtils.isEmpty(webUrl)) {
                            URL url = new URL(webUrl);
                            String host = url.getHost();
                            // Strip only a leading "www." label
                            webView.loadUrl(WHOIS_URL_PREFIX + (host.startsWith("www.") ? host.substring(4) : host));
                        } else {
                            // The toast goes through mHandler rather than being shown from inside
                            // this callback.
                            mHandler.sendEmptyMessage(ToastHandler.MESSAGE_NO_URL);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Enable AddonBarShortcut
            browser.addonBarAction.show();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBrowserDisconnected(Browser browser) {
        Log.d(TAG, "Browser disconnected.");
    }

    private class ToastHandler extends Handler {

        public static final int MESSAGE_NO_URL = 1;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_NO_URL:
                    Toast.makeText(Extension.this, R.string.toast_no_url, Toast.LENGTH_LONG).show();
            }
            super.handleMessage(msg);
        }

    }
}
