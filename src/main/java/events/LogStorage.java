package events;

import android.os.Bundle;

/** Takes log entries, each a bundle of values. */
public interface LogStorage {
    void log(Bundle bundle);
}
