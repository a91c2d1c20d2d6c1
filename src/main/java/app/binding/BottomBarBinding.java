package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Root of the part of ActionFabBinding that no code reads views of yet. */
public final class BottomBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public BottomBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
