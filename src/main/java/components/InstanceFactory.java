package components;

/** Makes a component's instance from the lookup. */
public interface InstanceFactory {
    Object getTarget(ComponentLookup lookup);
}
