package deferred;

/** A value that becomes available later; its callback is told when it does. */
public interface DeferredValue {

    interface Callback {
        void onComponentAvailable(ValueProvider provider);
    }
}
