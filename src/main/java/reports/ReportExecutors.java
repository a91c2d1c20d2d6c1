package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors that report tasks and their continuations run on. */
public final class ReportExecutors {
    /** Runs task continuations one at a time, off the main thread. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportExecutors() {
    }
}
