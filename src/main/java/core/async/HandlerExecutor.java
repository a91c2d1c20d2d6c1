/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's queue, a null task
 * fails with NullPointerException, and a failed post becomes a RejectedExecutionException.
 */
package core.async;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(@NonNull Runnable r) {
        if (!handler.post(Objects.requireNonNull(r))) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
