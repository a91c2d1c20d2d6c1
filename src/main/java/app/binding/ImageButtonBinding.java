/*
 * Binds a layout with a FrameLayout root that holds an image, a title text and an action button.
 * inflate builds the tree from its layout resource and delegates to bind, which finds the three
 * children by ID and builds the binding. bind also works on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    public ImageButtonBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull TextView titleText,
            @NonNull MaterialButton actionButton
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent supplies only layout params. The root is then
        // added once when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edo_operation_status, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View root) {
        // The cast requires the layout's top view to be a FrameLayout.
        return new ImageButtonBinding((FrameLayout) root, root.findViewById(R.id.imageView),
                root.findViewById(R.id.titleText), root.findViewById(R.id.actionButton));
    }
}
