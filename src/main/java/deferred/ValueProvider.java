package deferred;

/** Hands out the value once it is available. */
public interface ValueProvider {
    Object get();
}
