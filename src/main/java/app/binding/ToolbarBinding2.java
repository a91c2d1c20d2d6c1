package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Views of one screen; its user looks them up and passes them in. */
public final class ToolbarBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    public ToolbarBinding2(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
