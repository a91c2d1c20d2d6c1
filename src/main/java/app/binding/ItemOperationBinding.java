package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Views of one layout; its user inflates it and looks the views up. */
public final class ItemOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView monthView;

    @NonNull
    public final AppCompatImageButton repeatButton;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ItemOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull TextView monthView,
            @NonNull AppCompatImageButton repeatButton, @NonNull AppCompatImageView statusIcon,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.monthView = monthView;
        this.repeatButton = repeatButton;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
