package clicklisteners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.TransferBinding2;
import app.cardDetail.CardItemViewHolder;
import app.dialog.input.PhoneInputDialog;
import app.main2.MainActionCardViewHolder;

import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.MainAction;
import com.cyrafen.unistream.domen.model.MobileCountry;
import com.cyrafen.unistream.presentation.screens.transfer.main.PhoneNumberListener;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import checks.NullChecks;

/**
 * kind decides how target, item and holder are cast. Each kind expects its own types, and a
 * mismatch fails at the cast on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Serializable item;
    public final Object target;

    public ClickHandler(Object object, Serializable serializable, Object holder, int kind) {
        this.kind = kind;
        this.target = object;
        this.item = serializable;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function2 callback = (Function2) this.target;
                MobileCountry mobileCountry = (MobileCountry)this.item;
                MobileCountryViewHolder viewHolder = (MobileCountryViewHolder)this.holder;
                NullChecks.checkNotNull(mobileCountry, "$data");
                NullChecks.checkNotNull(viewHolder, "this$0");
                // Null checks apply to the item and holder, not the callback. A missing callback
                // makes the click do nothing.
                if (callback != null) {
                    callback.invoke(mobileCountry, viewHolder.getAdapterPosition());
                }
                return;
            case 1:
                Function2 cardCallback = (Function2)this.target;
                Card card = (Card)this.item;
                CardItemViewHolder cardViewHolder = (CardItemViewHolder)this.holder;
                NullChecks.checkNotNull(card, "$data");
                NullChecks.checkNotNull(cardViewHolder, "this$0");
                if (cardCallback != null) {
                    cardCallback.invoke(card, cardViewHolder.getAdapterPosition());
                }
                return;
            case 2:
                Function2 actionCallback = (Function2)this.target;
                MainAction mainAction = (MainAction)this.item;
                MainActionCardViewHolder actionViewHolder = (MainActionCardViewHolder)this.holder;
                NullChecks.checkNotNull(mainAction, "$data");
                NullChecks.checkNotNull(actionViewHolder, "this$0");
                if (actionCallback != null) {
                    actionCallback.invoke(mainAction, actionViewHolder.getAdapterPosition());
                }
                return;
            // Every kind other than 0, 1 and 2 opens the phone input dialog for the transfer
            // screen.
            default:
                TransferFragment transferFragment = (TransferFragment)this.target;
                Country country = (Country)this.item;
                TransferBinding2 transferBinding = (TransferBinding2)this.holder;
                NullChecks.checkNotNull(transferFragment, "this$0");
                NullChecks.checkNotNull(transferBinding, "$this_with");
                FragmentManager fragmentManager = transferFragment.requireActivity().getSupportFragmentManager();
                String mask;
                String phoneCode = "";
                // The country may be null. The mask and the code then each fall back separately.
                if ((country) != null) {
                    mask = country.getPhoneMask();
                } else {
                    mask = null;
                }
                String phoneMask = mask;
                // This runs before phoneCode can take the country's code, so a missing mask
                // becomes the empty string and never the code.
                if (phoneMask == null) {
                    phoneMask = phoneCode;
                }
                Country selectedCountry = country;

                String code;
                if(selectedCountry != null) {
                    code = selectedCountry.getPhoneCode();
                } else {
                    code = null;
                }

                if (code != null) {
                    phoneCode = code;
                }

                PhoneInputDialog.Companion.show(fragmentManager, phoneMask, phoneCode, transferFragment.getViewModel().getRecipientPhone(), new PhoneNumberListener(transferFragment, transferBinding, country));
                return;
        }
    }
}
