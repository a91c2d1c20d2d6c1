package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Views of the fragment_sbp_transfer layout. */
public final class SbpTransferBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final UniAppBar sbpTransferToolbar;

    @NonNull
    public final TextView accountLabelView;

    @NonNull
    public final AccountComponent accountView;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextInputEditText phoneView;

    @NonNull
    public final AppCompatImageButton phoneImageButton;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final TextView selectedBankLabelView;

    @NonNull
    public final TextView selectedBankView;

    @NonNull
    public final TextView defaultBankView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final AmountTextComponent amountTextView;

    @NonNull
    public final TextInputEditText commentView;

    @NonNull
    public final MaterialButton continueButton;

    public SbpTransferBinding(@NonNull CoordinatorLayout rootView,
            @NonNull UniAppBar sbpTransferToolbar, @NonNull TextView accountLabelView,
            @NonNull AccountComponent accountView, @NonNull LinearLayout phoneLayout,
            @NonNull TextInputEditText phoneView, @NonNull AppCompatImageButton phoneImageButton,
            @NonNull LinearLayout bankLayout, @NonNull TextView selectedBankLabelView,
            @NonNull TextView selectedBankView, @NonNull TextView defaultBankView,
            @NonNull LinearLayout amountLayout, @NonNull AmountTextComponent amountTextView,
            @NonNull TextInputEditText commentView, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.sbpTransferToolbar = sbpTransferToolbar;
        this.accountLabelView = accountLabelView;
        this.accountView = accountView;
        this.phoneLayout = phoneLayout;
        this.phoneView = phoneView;
        this.phoneImageButton = phoneImageButton;
        this.bankLayout = bankLayout;
        this.selectedBankLabelView = selectedBankLabelView;
        this.selectedBankView = selectedBankView;
        this.defaultBankView = defaultBankView;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.commentView = commentView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbpTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_transfer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SbpTransferBinding bind(@NonNull View root) {
        return new SbpTransferBinding((CoordinatorLayout) root,
                root.findViewById(R.id.sbpTransferToolbar),
                root.findViewById(R.id.accountLabelView), root.findViewById(R.id.accountView),
                root.findViewById(R.id.phoneLayout), root.findViewById(R.id.phoneView),
                root.findViewById(R.id.phoneImageButton), root.findViewById(R.id.bankLayout),
                root.findViewById(R.id.selectedBankLabelView),
                root.findViewById(R.id.selectedBankView), root.findViewById(R.id.defaultBankView),
                root.findViewById(R.id.amountLayout), root.findViewById(R.id.amountTextView),
                root.findViewById(R.id.commentView), root.findViewById(R.id.continueButton));
    }
}
