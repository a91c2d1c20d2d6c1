package events;

import android.os.Bundle;

/** Receives the analytics events passed on by the message listener. */
public interface AnalyticsEventSink {
    void onEvent(Bundle params, String name);
}
