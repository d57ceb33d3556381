/*
 * Checks the choice InfoActivity makes on start. With the Dolphin package installed, it stays,
 * shows the version and finishes on the back button. With only another package installed, it
 * starts DownloadActivity and finishes itself. Each test installs its package through
 * Robolectric's shadow package manager before the activity is built, so the check made on start
 * sees it.
 */
package addon.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.rentanix.whois.R;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * Registers a bare PackageInfo holding only the name, which is the only field
     * DolphinPackageUtils compares.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsVersionWhenDolphinIsInstalledAndBackFinishes() {
        install("mobi.mgeek.TunnyBrowser");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        // A null next intent shows that nothing was forwarded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.text_version)).getText().toString());
        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forwardsToDownloadWithoutDolphin() {
        // An unrelated package makes the installed list non-empty while it still holds no Dolphin
        // name.
        install("com.example.other");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
