/*
 * Binds a layout with a ConstraintLayout root and one button found under it by ID. inflate creates
 * the tree and delegates to bind, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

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

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root joins the parent on the next line when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_qr_code_payment_failed, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View root) {
        // Only R.id.button is looked up, and the cast needs the layout's top view to be a
        // ConstraintLayout.
        return new ButtonLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.button));
    }
}
