package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Views of the fragment_transfer_amount layout. */
public final class FragmentTransferAmountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AmountTextComponent withdrawAmountTextView;

    @NonNull
    public final TextView acceptedAmountLabelView;

    @NonNull
    public final AmountTextComponent acceptedAmountTextView;

    @NonNull
    public final TextView rateView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final ColorMessageComponent emitterMessageView;

    @NonNull
    public final ColorMessageComponent commentMessageView;

    @NonNull
    public final LinearLayout promoCodeLayout;

    @NonNull
    public final TextInputEditText promoCodeView;

    @NonNull
    public final TextView promoCodeApplyView;

    @NonNull
    public final AppCompatImageView promoCodeDropView;

    @NonNull
    public final AppCompatImageView promoCodeAppliedView;

    @NonNull
    public final TextView promoCodeInfoView;

    @NonNull
    public final TextView promoCodeEconomyView;

    @NonNull
    public final MaterialButton continueButton;

    public FragmentTransferAmountBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AmountTextComponent withdrawAmountTextView,
            @NonNull TextView acceptedAmountLabelView,
            @NonNull AmountTextComponent acceptedAmountTextView, @NonNull TextView rateView,
            @NonNull TextView feeView, @NonNull ColorMessageComponent emitterMessageView,
            @NonNull ColorMessageComponent commentMessageView,
            @NonNull LinearLayout promoCodeLayout, @NonNull TextInputEditText promoCodeView,
            @NonNull TextView promoCodeApplyView, @NonNull AppCompatImageView promoCodeDropView,
            @NonNull AppCompatImageView promoCodeAppliedView, @NonNull TextView promoCodeInfoView,
            @NonNull TextView promoCodeEconomyView, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.withdrawAmountTextView = withdrawAmountTextView;
        this.acceptedAmountLabelView = acceptedAmountLabelView;
        this.acceptedAmountTextView = acceptedAmountTextView;
        this.rateView = rateView;
        this.feeView = feeView;
        this.emitterMessageView = emitterMessageView;
        this.commentMessageView = commentMessageView;
        this.promoCodeLayout = promoCodeLayout;
        this.promoCodeView = promoCodeView;
        this.promoCodeApplyView = promoCodeApplyView;
        this.promoCodeDropView = promoCodeDropView;
        this.promoCodeAppliedView = promoCodeAppliedView;
        this.promoCodeInfoView = promoCodeInfoView;
        this.promoCodeEconomyView = promoCodeEconomyView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transfer_amount, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentTransferAmountBinding bind(@NonNull View root) {
        return new FragmentTransferAmountBinding((CoordinatorLayout) root,
                root.findViewById(R.id.withdrawAmountTextView),
                root.findViewById(R.id.acceptedAmountLabelView),
                root.findViewById(R.id.acceptedAmountTextView), root.findViewById(R.id.rateView),
                root.findViewById(R.id.feeView), root.findViewById(R.id.emitterMessageView),
                root.findViewById(R.id.commentMessageView), root.findViewById(R.id.promoCodeLayout),
                root.findViewById(R.id.promoCodeView), root.findViewById(R.id.promoCodeApplyView),
                root.findViewById(R.id.promoCodeDropView),
                root.findViewById(R.id.promoCodeAppliedView),
                root.findViewById(R.id.promoCodeInfoView),
                root.findViewById(R.id.promoCodeEconomyView),
                root.findViewById(R.id.continueButton));
    }
}
