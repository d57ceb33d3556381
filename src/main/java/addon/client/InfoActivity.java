package addon.client;

import addon.util.DolphinPackageUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import mobi.rentanix.whois.R;

/**
 * Shows the add-on version, or forwards to the DownloadActivity when
 * no Dolphin Browser is installed.
 */
public class InfoActivity extends Activity implements View.OnClickListener {

    private static final String TAG = InfoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no Dolphin Browser is installed, start the DownloadActivity.
        if (DolphinPackageUtils.getInstalledDolphinPackages(this).size() == 0) {
            startActivity(new Intent(this, DownloadActivity.class));
            finish();
        }

        // finish() does not return from onCreate, so the views are still set up when forwarding to
        // DownloadActivity.
        setupViews();
    }

    @Override
    protected void onResume() {
        // If no Dolphin Browser is installed, start the DownloadActivity.
        if (DolphinPackageUtils.getInstalledDolphinPackages(this).size() == 0) {
            // This check runs on every resume, so the forward also happens if the browser was
            // removed while this screen was in the background.
            startActivity(new Intent(this, DownloadActivity.class));
            finish();
        }

        super.onResume();
    }

    /**
     * Setup view components.
     */
    private void setupViews() {
        setContentView(R.layout.activity_info);
        TextView textView = findViewById(R.id.text_version);
        textView.setText(getResources().getString(R.string.version_name, getApplicationVersion()));
    }

    /**
     * Get the add-on version name.
     * @return the version name.
     */
    private String getApplicationVersion() {
        // This fallback is returned only when the package manager cannot find this package.
        String version = "1.0.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return version;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled, and clicks from other views are ignored.
            case R.id.button_back:
                finish();
                break;
        }
    }
}
