package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Root of the part of DetailScreenBinding that no code reads views of yet. */
public final class HeaderBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    public HeaderBinding2(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
