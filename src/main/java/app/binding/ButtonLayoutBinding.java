package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A single MaterialButton under a ConstraintLayout root. Attach the root; reach the button through
 * its field.
 */
public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    public ButtonLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton button
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
