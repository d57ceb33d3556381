/*
 * Shows a download prompt in which part of the text is a tappable link. onCreate records a
 * "launch" analytics event and then builds the view. A tap on the link records a "market" event
 * and opens the download URL with a generic view intent. Both paths share one static tracker,
 * which getTracker creates and starts on first use. The activity finishes itself whenever its
 * state is saved.
 */
package addon.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import mobi.rentanix.whois.R;

public class DownloadActivity extends Activity {

    public static final String TRACK_KEY = "UA-XXXXXXXX-X";
    public static final String TRACK_CATEGORY = "WhoIsAddon";
    
    private static final String TAG = DownloadActivity.class.getSimpleName();
    /**
     * Static, so one tracker is shared by every instance and is started only once.
     */
    private static GoogleAnalyticsTracker sTracker;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTracker().trackEvent(TRACK_CATEGORY, "Download", "launch", 0);
        getTracker().dispatch();
        setupViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Ending here means the activity is closed rather than restored after it is backgrounded
        // or recreated.
        finish();
    }

    private void setupViews() {
        setContentView(R.layout.activity_download);

        TextView textView = findViewById(R.id.text_download);
        String downloadText = getResources().getString(R.string.text_download);
        String downloadTextLink = getResources().getString(R.string.text_download_link);
        // The link string must occur inside the download text. For example, with text "Get it on
        // Market" and link "Market", start is 10 and end is 16.
        int start = downloadText.indexOf(downloadTextLink);
        int end = start+downloadTextLink.length();
        Spannable span = new SpannableStringBuilder(downloadText);
        span.setSpan(new TrackedClickableSpan(), start, end,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(span);
        // Without this movement method, taps never reach the ClickableSpan's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    private class TrackedClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            getTracker().trackEvent(TRACK_CATEGORY, "Download", "market", 1);
            getTracker().dispatch();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.download_url)));
            startActivity(intent);
        }
    }
    
    private GoogleAnalyticsTracker getTracker() {
        try {
            if (sTracker == null) {
                sTracker= GoogleAnalyticsTracker.getInstance();
                // The first activity instance to call this passes itself as the tracker's context.
                sTracker.start(TRACK_KEY, DownloadActivity.this);
                Log.d(TAG, "Google Analytics Tracker started.");
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return sTracker;
    }
}
