/*
 * Concrete drawable resource that reports the drawable's runtime class and an estimated byte size;
 * recycle does nothing.
 */
package drawable.wrap;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResourceImpl extends DrawableResource<Drawable> {
    public DrawableResourceImpl(final Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Four bytes per intrinsic pixel, e.g. 10x20 gives 800; a zero or negative product becomes
        // 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }
}
