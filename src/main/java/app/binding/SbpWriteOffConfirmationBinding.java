package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Views of the fragment_sbp_write_off_confirmation layout. */
public final class SbpWriteOffConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final TextView bankView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView commissionView;

    @NonNull
    public final AccountComponent accountView;

    @NonNull
    public final SwitchMaterial enableSwitch;

    @NonNull
    public final TextView serviceConditionsView;

    @NonNull
    public final TextView tariffsView;

    @NonNull
    public final MaterialButton allRightButton;

    public SbpWriteOffConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView closeView, @NonNull TextView bankView,
            @NonNull TextView amountView, @NonNull TextView commissionView,
            @NonNull AccountComponent accountView, @NonNull SwitchMaterial enableSwitch,
            @NonNull TextView serviceConditionsView, @NonNull TextView tariffsView,
            @NonNull MaterialButton allRightButton) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.bankView = bankView;
        this.amountView = amountView;
        this.commissionView = commissionView;
        this.accountView = accountView;
        this.enableSwitch = enableSwitch;
        this.serviceConditionsView = serviceConditionsView;
        this.tariffsView = tariffsView;
        this.allRightButton = allRightButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbpWriteOffConfirmationBinding bind(@NonNull View root) {
        return new SbpWriteOffConfirmationBinding((LinearLayout) root,
                root.findViewById(R.id.closeView), root.findViewById(R.id.bankView),
                root.findViewById(R.id.amountView), root.findViewById(R.id.commissionView),
                root.findViewById(R.id.accountView), root.findViewById(R.id.enableSwitch),
                root.findViewById(R.id.serviceConditionsView), root.findViewById(R.id.tariffsView),
                root.findViewById(R.id.allRightButton));
    }
}
