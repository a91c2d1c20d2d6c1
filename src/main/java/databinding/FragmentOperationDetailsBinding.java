package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_operation_details layout. */
public final class FragmentOperationDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final UniAppBar operationDetailDataToolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView statusImageView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final LabeledTextComponent transferDateView;

    @NonNull
    public final LabeledTextComponent operationView;

    @NonNull
    public final LabeledTextComponent countryView;

    @NonNull
    public final LabeledTextComponent pointView;

    @NonNull
    public final LabeledTextComponent recipientView;

    @NonNull
    public final LabeledTextComponent recipientCardView;

    @NonNull
    public final LabeledTextComponent recipientPhoneNumberView;

    @NonNull
    public final LabeledTextComponent recipientAccountView;

    @NonNull
    public final LabeledTextComponent recipientBankView;

    @NonNull
    public final LabeledTextComponent sortCodeView;

    @NonNull
    public final LabeledTextComponent accountNumberView;

    @NonNull
    public final LabeledTextComponent contractNumberView;

    @NonNull
    public final LabeledTextComponent phoneNumberView;

    @NonNull
    public final LabeledTextComponent innView;

    @NonNull
    public final LabeledTextComponent oktmoView;

    @NonNull
    public final LabeledTextComponent patentHolderView;

    @NonNull
    public final LabeledTextComponent maturityTypeView;

    @NonNull
    public final LinearLayout controlNumberLayout;

    @NonNull
    public final LabeledTextComponent controlNumberView;

    @NonNull
    public final AppCompatImageView copyView;

    @NonNull
    public final MaterialButton repeatTransferView;

    @NonNull
    public final TextView editView;

    @NonNull
    public final TextView revokeView;

    @NonNull
    public final MaterialButton edoFirstButton;

    @NonNull
    public final MaterialButton edoSecondButton;

    public FragmentOperationDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull UniAppBar operationDetailDataToolbar, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatImageView statusImageView, @NonNull TextView statusView,
            @NonNull TextView amountView, @NonNull TextView feeView,
            @NonNull LabeledTextComponent transferDateView,
            @NonNull LabeledTextComponent operationView, @NonNull LabeledTextComponent countryView,
            @NonNull LabeledTextComponent pointView, @NonNull LabeledTextComponent recipientView,
            @NonNull LabeledTextComponent recipientCardView,
            @NonNull LabeledTextComponent recipientPhoneNumberView,
            @NonNull LabeledTextComponent recipientAccountView,
            @NonNull LabeledTextComponent recipientBankView,
            @NonNull LabeledTextComponent sortCodeView,
            @NonNull LabeledTextComponent accountNumberView,
            @NonNull LabeledTextComponent contractNumberView,
            @NonNull LabeledTextComponent phoneNumberView, @NonNull LabeledTextComponent innView,
            @NonNull LabeledTextComponent oktmoView, @NonNull LabeledTextComponent patentHolderView,
            @NonNull LabeledTextComponent maturityTypeView,
            @NonNull LinearLayout controlNumberLayout,
            @NonNull LabeledTextComponent controlNumberView, @NonNull AppCompatImageView copyView,
            @NonNull MaterialButton repeatTransferView, @NonNull TextView editView,
            @NonNull TextView revokeView, @NonNull MaterialButton edoFirstButton,
            @NonNull MaterialButton edoSecondButton) {
        this.rootView = rootView;
        this.operationDetailDataToolbar = operationDetailDataToolbar;
        this.scrollView = scrollView;
        this.statusImageView = statusImageView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.transferDateView = transferDateView;
        this.operationView = operationView;
        this.countryView = countryView;
        this.pointView = pointView;
        this.recipientView = recipientView;
        this.recipientCardView = recipientCardView;
        this.recipientPhoneNumberView = recipientPhoneNumberView;
        this.recipientAccountView = recipientAccountView;
        this.recipientBankView = recipientBankView;
        this.sortCodeView = sortCodeView;
        this.accountNumberView = accountNumberView;
        this.contractNumberView = contractNumberView;
        this.phoneNumberView = phoneNumberView;
        this.innView = innView;
        this.oktmoView = oktmoView;
        this.patentHolderView = patentHolderView;
        this.maturityTypeView = maturityTypeView;
        this.controlNumberLayout = controlNumberLayout;
        this.controlNumberView = controlNumberView;
        this.copyView = copyView;
        this.repeatTransferView = repeatTransferView;
        this.editView = editView;
        this.revokeView = revokeView;
        this.edoFirstButton = edoFirstButton;
        this.edoSecondButton = edoSecondButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOperationDetailsBinding bind(@NonNull View root) {
        return new FragmentOperationDetailsBinding((CoordinatorLayout) root,
                root.findViewById(R.id.operationDetailDataToolbar),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.statusImageView),
                root.findViewById(R.id.statusView), root.findViewById(R.id.amountView),
                root.findViewById(R.id.feeView), root.findViewById(R.id.transferDateView),
                root.findViewById(R.id.operationView), root.findViewById(R.id.countryView),
                root.findViewById(R.id.pointView), root.findViewById(R.id.recipientView),
                root.findViewById(R.id.recipientCardView),
                root.findViewById(R.id.recipientPhoneNumberView),
                root.findViewById(R.id.recipientAccountView),
                root.findViewById(R.id.recipientBankView), root.findViewById(R.id.sortCodeView),
                root.findViewById(R.id.accountNumberView),
                root.findViewById(R.id.contractNumberView), root.findViewById(R.id.phoneNumberView),
                root.findViewById(R.id.innView), root.findViewById(R.id.oktmoView),
                root.findViewById(R.id.patentHolderView), root.findViewById(R.id.maturityTypeView),
                root.findViewById(R.id.controlNumberLayout),
                root.findViewById(R.id.controlNumberView), root.findViewById(R.id.copyView),
                root.findViewById(R.id.repeatTransferView), root.findViewById(R.id.editView),
                root.findViewById(R.id.revokeView), root.findViewById(R.id.edoFirstButton),
                root.findViewById(R.id.edoSecondButton));
    }
}
