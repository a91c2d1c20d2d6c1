/*
 * A checked IOException subtype that carries only a message, so IOException handlers also catch
 * it.
 */
package crashlytics.errors;

import java.io.IOException;

public final class CacheException extends IOException {
    private static final long serialVersionUID = 1;

    public CacheException(String str) {
        super(str);
    }
}
