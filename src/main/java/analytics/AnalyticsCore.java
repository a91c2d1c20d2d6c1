package analytics;

import android.os.Bundle;

import events.LogStorage;

/** The analytics service once it is available: it takes log entries and sends messages. */
public interface AnalyticsCore extends LogStorage {

    interface MessageListener {
        void onAnalyticsMessage(int id, Bundle extras);
    }
}
