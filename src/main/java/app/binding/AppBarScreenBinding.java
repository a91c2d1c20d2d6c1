/*
 * Binds a screen with a ConstraintLayout root, an app bar, an action button and two texts. inflate
 * builds the tree from its layout resource and passes the root to bind, which finds the four
 * children by ID and constructs the binding in parameter order. bind can also be called on a tree
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class AppBarScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final UniAppBar appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public AppBarScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull UniAppBar appBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. The root is added
        // once, by hand, when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_flip, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AppBarScreenBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout for the cast. Each found view is assigned by
        // position, and the two texts share one type, so reordering the lookups would swap those
        // fields without a compile error.
        return new AppBarScreenBinding((ConstraintLayout) root,
                root.findViewById(R.id.actionButton), root.findViewById(R.id.appBar),
                root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText));
    }
}
