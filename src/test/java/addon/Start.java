/*
 * Runs the add-on end to end under Robolectric and prints what a user would see instead of
 * asserting anything. It first registers an installed package named by the dolphin property, if
 * that property is set. Then it builds InfoActivity, and if that activity started another, replays
 * the started intent into DownloadActivity and prints its text. Last, it binds Extension, loads
 * the url property into the stub tab and taps the shortcut. After running the posted main-looper
 * work, it prints the latest toast or, without one, the tab's URL.
 */
package addon;

import static org.robolectric.Shadows.shadowOf;

import addon.client.DownloadActivity;
import addon.client.InfoActivity;
import addon.extension.Extension;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.dolphin.browser.addons.Browser;
import com.dolphin.browser.addons.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mobi.rentanix.whois.R;

/**
 * Starts the add-on as its hosts do and prints what it shows: Android (Robolectric) launches
 * InfoActivity, and the Dolphin stand-in binds Extension, opens -Durl and taps the shortcut.
 * -Ddolphin installs that package first.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        if (System.getProperty("dolphin") != null) {
            PackageInfo dolphin = new PackageInfo();
            // The property's value becomes the package name, so -Ddolphin=mobi.mgeek.TunnyBrowser
            // matches the Dolphin list, while any other name leaves no Dolphin installed.
            dolphin.packageName = System.getProperty("dolphin");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dolphin);
        }
        Activity screen = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // A null intent means InfoActivity stayed on its own screen; otherwise the intent is
        // handed unchanged to the DownloadActivity built below.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            System.out.println("Info screen: " + ((TextView) screen.findViewById(R.id.text_version)).getText());
        } else {
            screen = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
            System.out.println("Forwarded to DownloadActivity: "
                    + ((TextView) screen.findViewById(R.id.text_download)).getText());
        }

        // The stub AddonService returns the Browser itself from onBind, so the cast holds.
        Browser browser = (Browser) Robolectric.buildService(Extension.class).create().get().onBind(new Intent());
        IWebView webView = browser.tabs.getCurrent().getWebView();
        // Without -Durl an empty string is loaded, which per ExtensionTest brings up the no-URL
        // toast.
        webView.loadUrl(System.getProperty("url", ""));
        browser.addonBarAction.click();
        // Runs what the click posted to the main looper, so the toast or the new URL is in place
        // before it is read.
        ShadowLooper.idleMainLooper();
        String toast = ShadowToast.getTextOfLatestToast();
        System.out.println(toast != null ? "Toast: " + toast : "Tab after the tap: " + webView.getUrl());
    }
}
