/*
 * A one-shot cancellation flag that, on the first cancel(), notifies a registered listener and an
 * Android CancellationSignal. Both are read under the object's lock but called outside it. The
 * running flag marks that phase so setOnCancelListener() waits for it, and a listener set after
 * cancellation is called at once by its setter.
 */
package core.async;

import android.os.CancellationSignal;

public final class CancelSignal {
    public boolean cancel;
    public CancelListener listener;
    public boolean running;
    public CancellationSignal signal;

    public final void cancel() {
        final CancelListener listener;
        final CancellationSignal signal;
        synchronized (this) {
            // Later calls return here, so the callbacks run only on the first cancel.
            if (cancel) {
                return;
            }
            cancel = true;
            running = true;
            listener = this.listener;
            signal = this.signal;
        }

        try {
            if (listener != null) listener.onCancel();
            if (signal != null) SignalCompat.cancelSignal(signal);
        } finally {
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(final CancelListener listener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {}
            }
            // Registering the same listener again returns early, so it is not called a second
            // time.
            if (this.listener == listener) return;
            this.listener = listener;
            if (!cancel || listener == null) return;
        }
        listener.onCancel();
    }

    public interface CancelListener {
        void onCancel();
    }

    public static final class SignalCompat {
        public static void cancelSignal(final Object o) {
            ((CancellationSignal) o).cancel();
        }

        public static CancellationSignal createSignal() {
            return new CancellationSignal();
        }
    }
}
