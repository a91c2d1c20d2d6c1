package crash;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component once it becomes available. */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
