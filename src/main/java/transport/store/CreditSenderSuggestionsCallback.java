package transport.store;

/** The event store's database helpers. */
public class CreditSenderSuggestionsCallback {

    /** A step run against the store (a database, a cursor). */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** One metadata entry of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
