/*
 * Scans every package the package manager reports and keeps those whose name is in a fixed list of
 * Dolphin names, in the order the manager returns them.
 */
package addon.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the Dolphin browsers installed on the device.
 */
public class DolphinPackageUtils {

    /** The package names that Dolphin browsers are published under. */
    private static final List<String> DOLPHIN_PACKAGES = Arrays.asList("mobi.mgeek.TunnyBrowser");

    /**
     * Get the installed Dolphin browser packages.
     * @param context the context whose package manager is asked.
     * @return the installed packages that are a Dolphin browser, empty when there is none.
     */
    public static List<PackageInfo> getInstalledDolphinPackages(Context context) {
        List<PackageInfo> dolphinPackages = new ArrayList<PackageInfo>();
        // Flags of 0 ask for basic PackageInfo only, without components, permissions or
        // signatures.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // Only an exact, case-sensitive match on the whole name counts, so a name that merely
            // starts with a listed one is not kept.
            if (DOLPHIN_PACKAGES.contains(info.packageName)) {
                dolphinPackages.add(info);
            }
        }
        return dolphinPackages;
    }
}
