/*
 * An unchecked exception raised by startup initialization, which either wraps a cause or carries a
 * fixed message about a null context.
 */
package startup;

import androidx.annotation.NonNull;

public final class InitializationException extends RuntimeException {

    public InitializationException(@NonNull Throwable throwable) {
        super(throwable);
    }

    public InitializationException() {
        super("Context cannot be null");
    }

}
