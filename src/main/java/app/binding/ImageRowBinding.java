/*
 * Binds a layout with a RelativeLayout root and a single icon. inflate creates the tree from its
 * layout resource and hands it to bind, which finds the icon by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    public ImageRowBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull AppCompatImageView icon
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, then added once only when attachToParent is true, and
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.pin_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View root) {
        // The cast requires the layout's top view to be a RelativeLayout.
        return new ImageRowBinding((RelativeLayout) root, root.findViewById(R.id.icon));
    }
}
