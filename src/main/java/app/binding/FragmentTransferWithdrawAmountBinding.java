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
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_transfer_withdraw_amount layout. */
public final class FragmentTransferWithdrawAmountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AmountTextComponent withdrawAmountTextView;

    @NonNull
    public final AmountTextComponent acceptedAmountTextView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView recipientCreditView;

    @NonNull
    public final LinearLayout emitterMessageLayout;

    @NonNull
    public final AppCompatImageView emitterMessageImageView;

    @NonNull
    public final TextView emitterMessageView;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final AppCompatImageView commentImageView;

    @NonNull
    public final TextView commentView;

    @NonNull
    public final MaterialButton continueButton;

    public FragmentTransferWithdrawAmountBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AmountTextComponent withdrawAmountTextView,
            @NonNull AmountTextComponent acceptedAmountTextView, @NonNull TextView feeView,
            @NonNull TextView recipientCreditView, @NonNull LinearLayout emitterMessageLayout,
            @NonNull AppCompatImageView emitterMessageImageView,
            @NonNull TextView emitterMessageView, @NonNull LinearLayout commentLayout,
            @NonNull AppCompatImageView commentImageView, @NonNull TextView commentView,
            @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.withdrawAmountTextView = withdrawAmountTextView;
        this.acceptedAmountTextView = acceptedAmountTextView;
        this.feeView = feeView;
        this.recipientCreditView = recipientCreditView;
        this.emitterMessageLayout = emitterMessageLayout;
        this.emitterMessageImageView = emitterMessageImageView;
        this.emitterMessageView = emitterMessageView;
        this.commentLayout = commentLayout;
        this.commentImageView = commentImageView;
        this.commentView = commentView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transfer_withdraw_amount, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentTransferWithdrawAmountBinding bind(@NonNull View root) {
        return new FragmentTransferWithdrawAmountBinding((CoordinatorLayout) root,
                root.findViewById(R.id.withdrawAmountTextView),
                root.findViewById(R.id.acceptedAmountTextView), root.findViewById(R.id.feeView),
                root.findViewById(R.id.recipientCreditView),
                root.findViewById(R.id.emitterMessageLayout),
                root.findViewById(R.id.emitterMessageImageView),
                root.findViewById(R.id.emitterMessageView), root.findViewById(R.id.commentLayout),
                root.findViewById(R.id.commentImageView), root.findViewById(R.id.commentView),
                root.findViewById(R.id.continueButton));
    }
}
