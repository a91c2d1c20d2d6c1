/*
 * Puts one fixed string from the card dialog on the clipboard when a view is clicked. The dialog,
 * the text and kind are fixed when the listener is built. Each click reaches copyWithCopiedToast
 * with the dialog's context, and both kinds copy the text in the same way.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ext.ContextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

// Copies the card number (kind 0) or the expiry date (other kinds) to the clipboard.
public final class CardCopyClickListener implements View.OnClickListener {
	/**
	 * 0 labels the text as the card number, and any other value as the expiry date. The two
	 * branches differ only in the name given to the null check.
	 */
	public final int kind;
	public final CardAdditionalDialog fragment;
	public final String text;

	public CardCopyClickListener(CardAdditionalDialog fragment, String text, int kind) {
		this.kind = kind;
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				Fragment fragment = this.fragment;
				String cardNumber = text;
				int zero = CardAdditionalDialog.zero;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(cardNumber, "$cardNumber");
				// requireContext throws IllegalStateException if the dialog has been detached, so
				// the copy never runs without a context.
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				ContextUtilsKt.copyWithCopiedToast(context, cardNumber);
				return;
			}
			default: {
				Fragment fragment = this.fragment;
				String expiredAt = text;
				int zero = CardAdditionalDialog.zero;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(expiredAt, "$expiredAt");
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				ContextUtilsKt.copyWithCopiedToast(context, expiredAt);
				return;
			}
		}
	}
}
