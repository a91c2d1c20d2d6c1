/*
 * Wraps a context with the theme overlay named by the materialThemeOverlay attribute. It then
 * re-applies any theme set on the view itself, so that theme still takes precedence over the
 * overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import androidx.appcompat.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {
  public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs =
      new int[] {com.cyrafen.unistream.R.attr.materialThemeOverlay};

  @NonNull
  public static Context createThemedContext(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlayId = a.getResourceId(0, 0);
    a.recycle();
    boolean alreadyWrapped =
        (context instanceof ContextThemeWrapper)
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
    Context wrapped;
    // With no overlay, or a context already wrapped with the same overlay, the input context is
    // returned unchanged and the second attribute read is skipped.
    if ((themeOverlayId != 0 && !alreadyWrapped)) {
      wrapped = new ContextThemeWrapper(context, themeOverlayId);
    } else {
      return context;
    }

    a = context.obtainStyledAttributes(attrs, themeAttrs);
    int androidTheme = a.getResourceId(0, 0);
    int appTheme = a.getResourceId(1, 0);
    a.recycle();
    // android:theme wins over the app theme attribute, and applyStyle with force true lets it
    // override values from the overlay.
    int themeId = androidTheme != 0 ? androidTheme : appTheme;
    if (themeId != 0) {
      wrapped.getTheme().applyStyle(themeId, true);
    }
    return wrapped;
  }
}
