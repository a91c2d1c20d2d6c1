/*
 * Base cached resource holding a non-null drawable. get() hands out a fresh copy from the
 * drawable's constant state when it has one, else the held instance. prepareForDraw() warms the
 * bitmap of a BitmapDrawable or the first frame of an AnimatedDrawable.
 */
package drawable.wrap;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import anim.AnimatedDrawable;

import engine.CachedResource;
import engine.Preparable;

import util.Checks;

public abstract class DrawableResource<T extends Drawable> implements CachedResource, Preparable {
    public final T drawable;

    public DrawableResource(final T t) {
        super();
        Checks.checkNotNull(t);
        this.drawable = t;
    }

    @NonNull
    @Override
    public final T get() {
        final Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without constant state no copy can be made, so every caller shares this one instance.
        if (constantState == null) {
            return this.drawable;
        }
        return (T) constantState.newDrawable();
    }

    @Override
    public void prepareForDraw() {
        final T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof AnimatedDrawable) {
            ((AnimatedDrawable) drawable).state.loader.firstFrame.prepareToDraw();
        }
    }
}
