package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Views of the fragment_qr_code_payment layout. */
public final class QrCodePaymentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout mainContentLayout;

    @NonNull
    public final AmountTextComponent paymentAmountView;

    @NonNull
    public final TextView tspNameLabelView;

    @NonNull
    public final TextView tspNameView;

    @NonNull
    public final TextView additionalInfoLabelView;

    @NonNull
    public final TextView additionalInfoView;

    @NonNull
    public final TextView recipientBankLabelView;

    @NonNull
    public final TextView recipientBankView;

    @NonNull
    public final AccountComponent accountView;

    @NonNull
    public final LinearLayout conditionsLayout;

    @NonNull
    public final MaterialCheckBox conditionsCheckBox;

    @NonNull
    public final TextView conditionsView;

    @NonNull
    public final MaterialButton payButton;

    public QrCodePaymentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout mainContentLayout, @NonNull AmountTextComponent paymentAmountView,
            @NonNull TextView tspNameLabelView, @NonNull TextView tspNameView,
            @NonNull TextView additionalInfoLabelView, @NonNull TextView additionalInfoView,
            @NonNull TextView recipientBankLabelView, @NonNull TextView recipientBankView,
            @NonNull AccountComponent accountView, @NonNull LinearLayout conditionsLayout,
            @NonNull MaterialCheckBox conditionsCheckBox, @NonNull TextView conditionsView,
            @NonNull MaterialButton payButton) {
        this.rootView = rootView;
        this.mainContentLayout = mainContentLayout;
        this.paymentAmountView = paymentAmountView;
        this.tspNameLabelView = tspNameLabelView;
        this.tspNameView = tspNameView;
        this.additionalInfoLabelView = additionalInfoLabelView;
        this.additionalInfoView = additionalInfoView;
        this.recipientBankLabelView = recipientBankLabelView;
        this.recipientBankView = recipientBankView;
        this.accountView = accountView;
        this.conditionsLayout = conditionsLayout;
        this.conditionsCheckBox = conditionsCheckBox;
        this.conditionsView = conditionsView;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_code_payment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static QrCodePaymentBinding bind(@NonNull View root) {
        return new QrCodePaymentBinding((CoordinatorLayout) root,
                root.findViewById(R.id.mainContentLayout),
                root.findViewById(R.id.paymentAmountView), root.findViewById(R.id.tspNameLabelView),
                root.findViewById(R.id.tspNameView),
                root.findViewById(R.id.additionalInfoLabelView),
                root.findViewById(R.id.additionalInfoView),
                root.findViewById(R.id.recipientBankLabelView),
                root.findViewById(R.id.recipientBankView), root.findViewById(R.id.accountView),
                root.findViewById(R.id.conditionsLayout),
                root.findViewById(R.id.conditionsCheckBox), root.findViewById(R.id.conditionsView),
                root.findViewById(R.id.payButton));
    }
}
