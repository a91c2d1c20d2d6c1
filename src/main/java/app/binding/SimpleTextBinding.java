/*
 * Holds a ConstraintLayout root and one text view, both passed in by the caller since there is no
 * inflate or bind method; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    public SimpleTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
