package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Views of one layout; its user inflates it and looks the views up. */
public final class CardOperationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView monthView;

    public CardOperationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
            @NonNull TextView dateView, @NonNull TextView descriptionView,
            @NonNull TextView monthView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.monthView = monthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
