/*
 * Decoder that wraps an already decoded Drawable in a DrawableResourceImpl without reading any
 * data; width, height and options are ignored.
 */
package drawable.wrap;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import engine.CachedResource;

import java.io.IOException;

import load.DecodeOptions;
import load.Decoder;

public final class DrawableResourceDecoder implements Decoder {
    @Override
    public final CachedResource decode(@NonNull Object o, final int n, final int n2, @NonNull final DecodeOptions options) throws IOException {
        final Drawable source = (Drawable) o;
        // A null source yields a null resource rather than an exception.
        if (source != null) {
            return new DrawableResourceImpl(source);
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object o, @NonNull final DecodeOptions options) throws IOException {
        final Drawable source = (Drawable) o;
        // Every source is accepted.
        return true;
    }
}
