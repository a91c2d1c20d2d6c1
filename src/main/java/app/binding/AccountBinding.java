package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Views of one layout; its user inflates it and looks the views up. */
public final class AccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView balanceView;

    @NonNull
    public final AppCompatImageView cardImageView;

    @NonNull
    public final AppCompatImageView expandImageView;

    @NonNull
    public final MaterialTextView nameView;

    @NonNull
    public final MaterialTextView numberView;

    public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView balanceView,
            @NonNull AppCompatImageView cardImageView, @NonNull AppCompatImageView expandImageView,
            @NonNull MaterialTextView nameView, @NonNull MaterialTextView numberView) {
        this.rootView = rootView;
        this.balanceView = balanceView;
        this.cardImageView = cardImageView;
        this.expandImageView = expandImageView;
        this.nameView = nameView;
        this.numberView = numberView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
