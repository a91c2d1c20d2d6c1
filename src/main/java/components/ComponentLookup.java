package components;

/** Where a factory looks up the components it needs. */
public interface ComponentLookup {
}
