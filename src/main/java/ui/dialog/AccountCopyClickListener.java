/*
 * Puts one fixed string on the clipboard when a view in the card dialog is clicked. The dialog and
 * the text are fixed when the listener is built. Each click copies the text through
 * copyWithCopiedToast, using the dialog's context.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ext.ContextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

// Copies the owner name (kind 0) or the account number (other kinds) to the clipboard.
public final class AccountCopyClickListener implements View.OnClickListener {
	/**
	 * 0 labels the text as the owner name, and any other value, negatives included, as the account
	 * number. Both branches copy the text in the same way, so kind changes only the null-check
	 * label.
	 */
	public final int kind;
	public final CardAdditionalDialog fragment;
	public final String text;

	public AccountCopyClickListener(CardAdditionalDialog fragment, String text, int kind) {
		this.kind = kind;
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				Fragment fragment = this.fragment;
				String ownerName = text;
				int zero = CardAdditionalDialog.zero;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(ownerName, "$ownerName");
				// requireContext throws IllegalStateException when the dialog is no longer
				// attached, so a late click fails instead of copying.
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				ContextUtilsKt.copyWithCopiedToast(context, ownerName);
				return;
			}
			default: {
				Fragment fragment = this.fragment;
				String accountNumber = text;
				int zero = CardAdditionalDialog.zero;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(accountNumber, "$accountNumber");
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				ContextUtilsKt.copyWithCopiedToast(context, accountNumber);
				return;
			}
		}
	}
}
