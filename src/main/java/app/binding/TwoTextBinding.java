/*
 * Binds a layout with a LinearLayout root and two text views. inflate builds it from its layout
 * resource and passes the root to bind, which finds both texts by ID. bind can also wrap a tree
 * that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent supplies layout params. The root is added once only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.labeled_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View root) {
        // Both lookups yield TextViews, so their order alone decides which view is firstText and
        // which is secondText.
        return new TwoTextBinding((LinearLayout) root, root.findViewById(R.id.firstText),
                root.findViewById(R.id.secondText));
    }
}
