package deferred;

/** The value a completion source hands its handlers. */
public interface ProvidedValue extends ValueProvider {
}
