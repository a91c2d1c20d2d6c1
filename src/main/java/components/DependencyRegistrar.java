package components;

import deferred.CompletionSource;
import deferred.ProvidedValue;

/**
 * A value provided once, later (app.splash.DispatchRunnable provides it and tells listener).
 * Handlers registered before then wait in listener, in the order registered.
 */
public class DependencyRegistrar<T> implements CompletionSource<T> {
    public static final ProvidedValue NOT_PROVIDED = () -> null;
    public ProvidedValue provided = NOT_PROVIDED;
    public CompletionSource.Handler listener = value -> { };

    public void whenAvailable(CompletionSource.Handler handler) {
        ProvidedValue value;
        synchronized (this) {
            value = provided;
            if (value == NOT_PROVIDED) {
                CompletionSource.Handler previous = listener;
                listener = v -> { previous.handle(v); handler.handle(v); };
                return;
            }
        }
        handler.handle(value);
    }
}
