package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;

/** Views of the layout_transfer_phone layout. */
public final class TransferBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneCountryCodeView;

    @NonNull
    public final TextView recipientPhoneNumberView;

    @NonNull
    public final TextView recipientBankView;

    @NonNull
    public final ColorMessageComponent bankInfoView;

    @NonNull
    public final AmountTextComponent amountTextView;

    @NonNull
    public final TextView recipientMessageView;

    /** The same views under the names the phone-transfer listeners use. */
    @NonNull
    public final TextView phoneMaskView;

    @NonNull
    public final TextView bankNameView;

    @NonNull
    public final AmountTextComponent amountView;

    public TransferBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout phoneLayout,
            @NonNull TextView phoneCountryCodeView, @NonNull TextView recipientPhoneNumberView,
            @NonNull TextView recipientBankView, @NonNull ColorMessageComponent bankInfoView,
            @NonNull AmountTextComponent amountTextView, @NonNull TextView recipientMessageView) {
        this.rootView = rootView;
        this.phoneLayout = phoneLayout;
        this.phoneCountryCodeView = phoneCountryCodeView;
        this.recipientPhoneNumberView = recipientPhoneNumberView;
        this.recipientBankView = recipientBankView;
        this.bankInfoView = bankInfoView;
        this.amountTextView = amountTextView;
        this.recipientMessageView = recipientMessageView;
        this.phoneMaskView = recipientPhoneNumberView;
        this.bankNameView = recipientBankView;
        this.amountView = amountTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferBinding2 bind(@NonNull View root) {
        return new TransferBinding2((LinearLayout) root, root.findViewById(R.id.phoneLayout),
                root.findViewById(R.id.phoneCountryCodeView),
                root.findViewById(R.id.recipientPhoneNumberView),
                root.findViewById(R.id.recipientBankView), root.findViewById(R.id.bankInfoView),
                root.findViewById(R.id.amountTextView),
                root.findViewById(R.id.recipientMessageView));
    }
}
