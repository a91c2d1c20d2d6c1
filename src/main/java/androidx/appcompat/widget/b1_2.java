package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Process-wide loader of drawables, vector and animated ones included. */
public final class b1_2 {
    private static b1_2 instance;

    private b1_2() {
    }

    /** The shared loader. */
    public static synchronized b1_2 d() {
        if (instance == null) instance = new b1_2();
        return instance;
    }

    /** The drawable resId names, themed by context. */
    public Drawable f(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
