package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.KeyboardComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Views of one layout; its user inflates it and looks the views up. */
public final class SignUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countryCodeView;

    @NonNull
    public final KeyboardComponent keyboardView;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialCheckBox offerCheckBox;

    @NonNull
    public final MaterialCheckBox offerKzCheckBox;

    @NonNull
    public final TextView offerKzView;

    @NonNull
    public final TextView offerView;

    @NonNull
    public final TextView phoneNumberTitleView;

    @NonNull
    public final TextView phoneNumberView;

    @NonNull
    public final UniAppBar singUpToolbar;

    public SignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryCodeView,
            @NonNull KeyboardComponent keyboardView, @NonNull MaterialButton nextButton,
            @NonNull MaterialCheckBox offerCheckBox, @NonNull MaterialCheckBox offerKzCheckBox,
            @NonNull TextView offerKzView, @NonNull TextView offerView,
            @NonNull TextView phoneNumberTitleView, @NonNull TextView phoneNumberView,
            @NonNull UniAppBar singUpToolbar) {
        this.rootView = rootView;
        this.countryCodeView = countryCodeView;
        this.keyboardView = keyboardView;
        this.nextButton = nextButton;
        this.offerCheckBox = offerCheckBox;
        this.offerKzCheckBox = offerKzCheckBox;
        this.offerKzView = offerKzView;
        this.offerView = offerView;
        this.phoneNumberTitleView = phoneNumberTitleView;
        this.phoneNumberView = phoneNumberView;
        this.singUpToolbar = singUpToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
