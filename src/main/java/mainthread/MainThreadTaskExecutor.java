/*
 * Posts runnables to the Android main thread through one shared executor per process. getInstance
 * uses double-checked locking on the volatile instance field. postToMainThread creates the
 * holder's handler for the main looper the first time it is needed, then posts to it.
 */
package mainthread;

import tasks.TaskExecutor;

import android.os.Looper;

import androidx.annotation.NonNull;

public final class MainThreadTaskExecutor extends TaskExecutor {

    @NonNull
    public MainHandlerHolder delegate = new MainHandlerHolder();

    @NonNull
    public static MainThreadTaskExecutor getInstance() {
        if (instance != null)
            return instance;
        synchronized (MainThreadTaskExecutor.class) {
            if (instance == null)
                instance = new MainThreadTaskExecutor();
        }
        return instance;
    }
    /**
     * The field is volatile so that a thread skipping the lock still sees a fully constructed
     * executor.
     */
    public volatile static MainThreadTaskExecutor instance;

    public void postToMainThread(@NonNull Runnable runnable) {
        MainHandlerHolder holder = this.delegate;
        // the main-thread handler is created lazily, once
        if (holder.mainHandler == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // handler.
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

}
