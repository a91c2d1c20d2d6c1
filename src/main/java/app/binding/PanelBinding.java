package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Root of the part of ScrollListBinding that no code reads views of yet. */
public final class PanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public PanelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
