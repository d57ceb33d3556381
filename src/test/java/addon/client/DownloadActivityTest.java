/*
 * Checks that DownloadActivity's text view shows the download string with exactly one clickable
 * span covering the link text. It also checks that clicking the span starts a VIEW intent for the
 * download URL and records two analytics events. The events are read back from the log, where the
 * tracker stub writes them on dispatch.
 */
package addon.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import mobi.rentanix.whois.R;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Test
    public void linkIsTrackedAndOpensDownloadUrl() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TextView textView = activity.findViewById(R.id.text_download);
        // The cast needs the view to hold a Spanned; plain text would throw ClassCastException
        // here.
        Spanned text = (Spanned) textView.getText();
        String link = activity.getString(R.string.text_download_link);

        assertEquals(activity.getString(R.string.text_download), text.toString());
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span's start and end must cut out exactly the link string from the full text.
        assertEquals(link, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        spans[0].onClick(textView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.download_url), intent.getDataString());
        String log = ShadowLog.getLogsForTag("GoogleAnalyticsTracker").toString();
        // Entries read category/action/label/value as the stub's trackEvent builds them, so these
        // are a launch event with value 0 and a market event with value 1.
        assertTrue(log, log.contains("WhoIsAddon/Download/launch/0"));
        assertTrue(log, log.contains("WhoIsAddon/Download/market/1"));
    }
}
