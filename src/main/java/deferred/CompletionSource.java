package deferred;

/** A value of type T that becomes available later; a handler is told when it does. */
public interface CompletionSource<T> {

    interface Handler {
        void handle(ProvidedValue value);
    }
}
