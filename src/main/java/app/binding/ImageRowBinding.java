package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * RelativeLayout row with one icon. getRoot returns the row, so attach the row, not the icon.
 */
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
}
