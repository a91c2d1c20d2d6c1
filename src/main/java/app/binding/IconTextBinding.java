/*
 * Holds the views of a small block with a ConstraintLayout root, an icon, a title and a subtitle.
 * There is no inflate or bind method, so the views come from whoever constructs it, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * subtitleText is typed MaterialTextView while titleText is a plain TextView, so the fourth
     * constructor argument must be a MaterialTextView.
     */
    @NonNull
    public final MaterialTextView subtitleText;

    public IconTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull TextView titleText,
            @NonNull MaterialTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
