package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of one layout; its user inflates it and looks the views up. */
public final class SbpOperationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView monthView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView iconView;

    public SbpOperationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull TextView typeText, @NonNull TextView monthView,
            @NonNull TextView nameText, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.monthView = monthView;
        this.nameText = nameText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
