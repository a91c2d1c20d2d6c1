/*
 * Turns clicks on card dialog rows and list items into actions. Kind 0 builds a requisites text
 * from a card and an owner name, then shares it. Kinds 1 to 4 treat handler as a two-argument
 * callback and call it with the bound item and the holder's current adapter position. What data
 * and holder hold depends on kind, so the constructor arguments must match it.
 */
package ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.BiometricHelper;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.MainAction;
import com.cyrafen.unistream.domen.model.SbpBank;
import com.cyrafen.unistream.domen.model.TransferPoint;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import app.main2.MainActionCompactViewHolder;
import sbp.bank.BankViewHolder;
import app.map.location.TransferPointViewHolder;
import transfer.country.ui.CountryViewHolder;

// Kind 0 shares the card requisites; other kinds pass the clicked item and its position to a listener.
public final class ListActionClickListener implements View.OnClickListener {
	/**
	 * 0 shares requisites. 1 is an SBP bank row, 2 a transfer point, 3 a main action, and any
	 * other value, negatives included, a country row.
	 */
	public final int kind;
	/**
	 * The item behind the click: a Card for kind 0, otherwise the bound list item that is passed
	 * on to the callback.
	 */
	public final java.io.Serializable data;
	/**
	 * The dialog for kind 0. For other kinds it is a callback that may be null, in which case the
	 * click is ignored.
	 */
	public final Object handler;
	/**
	 * The owner name string for kind 0. Otherwise it is the view holder whose position is read
	 * when the click happens.
	 */
	public final Object holder;

	public ListActionClickListener(Object handler, Serializable data, Object holder, int kind) {
		this.kind = kind;
		this.handler = handler;
		this.data = data;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				Fragment fragment = (CardAdditionalDialog) handler;
				Card card = (Card) data;
				String ownerName = (String) holder;
				int zero = CardAdditionalDialog.zero;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(card, "$card");
				Intrinsics.checkNotNullParameter(ownerName, "$ownerName");
				String title = fragment.getString(R.string.card_additional_send_requisites);
				Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.card_…ditional_send_requisites)");
				// The format takes four values in order: the full account number, the owner name,
				// the contract number and the owner name again. A missing account or value becomes
				// an empty string, so the format always gets text.
				Object[] args = new Object[4];
				BankAccountWithBalance account = card.getAccount();
				String contractNumber = null;
				String accountNumberFull;
				if (account != null) {
					accountNumberFull = account.getAccountNumberFull();
				} else {
					accountNumberFull = null;
				}
				String empty = "";
				args[0] = accountNumberFull == null ? "" : accountNumberFull;
				args[1] = ownerName;
				BankAccountWithBalance account1 = card.getAccount();
				if (account1 != null) {
					contractNumber = account1.getContractNumber();
				}
				args[2] = contractNumber != null ? contractNumber : empty;
				args[3] = ownerName;
				String message = fragment.getString(R.string.card_additional_requisites, args);
				Intrinsics.checkNotNullExpressionValue(message, "getString(\n\t\t\t\t\t\tR.strin…,\n\t\t\t\t\t\townerName,\n\t\t\t\t\t)");
				BiometricHelper.shareText(fragment, title, message);
				return;
			}
			case 1: {
				Function2 listener = (Function2) handler;
				SbpBank bank = (SbpBank) data;
				RecyclerView.ViewHolder viewHolder = (BankViewHolder) holder;
				int defaultIndex = BankViewHolder.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(bank, "$data");
				Intrinsics.checkNotNullParameter(viewHolder, "this$0");
				if (listener != null) {
					// getAdapterPosition is read at click time, not when the view is bound. It can
					// be RecyclerView.NO_POSITION (-1) if the holder has been removed from the
					// adapter.
					listener.invoke(bank, viewHolder.getAdapterPosition());
				}
				return;
			}
			case 2: {
				Function2 listener = (Function2) handler;
				TransferPoint point = (TransferPoint) data;
				RecyclerView.ViewHolder viewHolder = (TransferPointViewHolder) holder;
				int defaultZero = TransferPointViewHolder.TYPE;
				Intrinsics.checkNotNullParameter(point, "$data");
				Intrinsics.checkNotNullParameter(viewHolder, "this$0");
				if (listener != null) {
					listener.invoke(point, viewHolder.getAdapterPosition());
				}
				return;
			}
			case 3: {
				Function2 listener = (Function2) handler;
				MainAction action = (MainAction) data;
				RecyclerView.ViewHolder viewHolder = (MainActionCompactViewHolder) holder;
				int viewType = MainActionCompactViewHolder.viewType;
				Intrinsics.checkNotNullParameter(action, "$data");
				Intrinsics.checkNotNullParameter(viewHolder, "this$0");
				if (listener != null) {
					listener.invoke(action, viewHolder.getAdapterPosition());
				}
				return;
			}
			default: {
				Function2 listener = (Function2) handler;
				Country country = (Country) data;
				RecyclerView.ViewHolder viewHolder = (CountryViewHolder) holder;
				int viewType = CountryViewHolder.VIEW_TYPE;
				Intrinsics.checkNotNullParameter(country, "$data");
				Intrinsics.checkNotNullParameter(viewHolder, "this$0");
				if (listener != null) {
					// As in the other list kinds, the callback receives the item that was bound
					// when the listener was made, not an item looked up again by position.
					listener.invoke(country, viewHolder.getAdapterPosition());
				}
				return;
			}
		}
	}
}
