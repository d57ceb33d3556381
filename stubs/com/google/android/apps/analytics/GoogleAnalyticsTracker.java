/*
 * Stand-in for the old Google Analytics tracker for Android, which no registry here serves.
 * It sends nothing anywhere: trackEvent queues an event and dispatch() writes the queue to the log.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

    private static final String TAG = GoogleAnalyticsTracker.class.getSimpleName();

    private static final GoogleAnalyticsTracker sInstance = new GoogleAnalyticsTracker();

    private final List<String> mEvents = new ArrayList<String>();

    private String mAccountId;

    /** @return the one tracker shared by the application. */
    public static GoogleAnalyticsTracker getInstance() {
        return sInstance;
    }

    /** Starts tracking for the given account. */
    public void start(String accountId, Context context) {
        // The context is ignored in this stub, unlike the Google Analytics tracker, which uses it
        // to store events until dispatch.
        mAccountId = accountId;
    }

    /** Queues an event until the next dispatch. */
    public void trackEvent(String category, String action, String label, int value) {
        mEvents.add(category + "/" + action + "/" + label + "/" + value);
    }

    /** Sends the queued events, here to the log, and empties the queue. */
    public void dispatch() {
        for (String event : mEvents) {
            Log.i(TAG, mAccountId + " " + event);
        }
        mEvents.clear();
    }
}
