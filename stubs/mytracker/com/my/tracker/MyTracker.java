package com.my.tracker;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for the MyTracker SDK, which Maven Central does not serve. It takes the calls the app
 * makes; the custom parameters stay readable, events go nowhere (there is no tracker server here).
 */
public final class MyTracker {
    private static final MyTrackerParams params = new MyTrackerParams();

    private MyTracker() {
    }

    public static MyTrackerParams getTrackerParams() {
        return params;
    }

    public static void initTracker(String sdkKey, Application application) {
    }

    public static void trackEvent(String name, Map<String, String> attributes) {
    }
}
