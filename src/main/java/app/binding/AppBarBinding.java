/*
 * Binds a layout whose only bound view is its AppBarLayout root: bind casts the given view and
 * getRoot returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    public AppBarBinding(@NonNull AppBarLayout appBar) {
        this.appBar = appBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return appBar;
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View root) {
        // The given view must itself be an AppBarLayout, or the cast throws ClassCastException.
        return new AppBarBinding((AppBarLayout) root);
    }
}
