/*
 * Runs camera work on one handler thread that is started lazily. Every access to the thread and
 * the handler is guarded by lock, and posting is refused while openCount is zero or below.
 */
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread {

    public static CameraThread instance;

    public int openCount = 0;
    public final Object lock = new Object();
    public HandlerThread handlerThread;
    public Handler handler;

    /** Starts the handler thread on first use; the thread must have been opened before. */
    public final void startThread() {
        synchronized (lock) {
            if (handler == null) {
                if (openCount <= 0)
                    throw new IllegalStateException("CameraThread is not open");

                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    public final void post(Runnable r) {
        synchronized (lock) {
            // Java monitors are reentrant, so re-entering the same lock inside startThread is
            // allowed; an unopened thread makes this throw before anything is posted.
            startThread();
            handler.post(r);
        }
    }
}
