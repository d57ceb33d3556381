/*
 * Tests the Extension add-on against the Dolphin stubs. Each test gets a newly created service and
 * the Browser its onBind returns, so the stub tab starts with no URL. tap() acts as a user on a
 * page: it loads a URL into the current tab and clicks the shortcut. It then runs the posted
 * main-looper work and returns the URL the tab holds afterwards.
 */
package addon.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.RemoteException;

import com.dolphin.browser.addons.Browser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mobi.rentanix.whois.R;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    private Extension mExtension;
    private Browser mBrowser;

    @Before
    public void bind() {
        mExtension = Robolectric.buildService(Extension.class).create().get();
        mBrowser = (Browser) mExtension.onBind(new Intent());
    }

    private String tap(String url) throws RemoteException {
        mBrowser.tabs.getCurrent().getWebView().loadUrl(url);
        mBrowser.addonBarAction.click();
        // Without idling, work the click posts to the main looper would not have run when the URL
        // is read.
        ShadowLooper.idleMainLooper();
        return mBrowser.tabs.getCurrent().getWebView().getUrl();
    }

    @Test
    public void connectingShowsShortcutAndDisconnectingIsLogged() {
        assertEquals(mExtension.getString(R.string.app_name), mBrowser.addonBarAction.getTitle());
        assertNotNull(mBrowser.addonBarAction.getIcon());
        assertTrue(mBrowser.addonBarAction.isShown());

        mExtension.onUnbind(new Intent());
        // Index 1 needs at least one earlier Extension log entry since setup, so the disconnect
        // message is the second one.
        assertEquals("Browser disconnected.", ShadowLog.getLogsForTag("Extension").get(1).msg);
    }

    @Test
    public void tapLoadsWhoisPageOfHost() throws RemoteException {
        assertEquals("http://whois.domaintools.com/example.org", tap("http://www.example.org/a/b"));
        assertEquals("http://whois.domaintools.com/sub.example.net", tap("https://sub.example.net/"));
    }

    @Test
    public void tapWithoutUsableUrlLoadsNothing() throws RemoteException {
        // A URL with no host leaves the tab as it was and shows no toast, while an empty URL shows
        // the no-URL toast and still loads nothing.
        assertEquals("about:blank", tap("about:blank"));
        assertNull(ShadowToast.getTextOfLatestToast());

        assertEquals("", tap(""));
        assertEquals(mExtension.getString(R.string.toast_no_url), ShadowToast.getTextOfLatestToast());
    }
}
