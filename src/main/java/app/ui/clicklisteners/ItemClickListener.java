/*
 * One click listener serves three kinds of list rows: on a click it casts the stored holder and
 * item to the types its type code selects, then reports the item and the holder's current adapter
 * position to the callback. The holder, item, callback and type are fixed at construction and read
 * together in onClick, so they must match one another.
 */
package app.ui.clicklisteners;

import android.view.View;

import app.base.BindingViewHolder;
import app.transfer.form.PaymentTypeViewHolder;

import com.cyrafen.unistream.domen.model.UnistreamCardOperation;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import ui.cardhistory.CardOperationViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which kind of view holder this listener was created for.
    public final int type;
    /**
     * Receives the clicked item and its position; it may be null, in which case clicks do nothing.
     */
    public final Function2 callback;
    public final Serializable data;
    public final BindingViewHolder holder;

    /**
     * The type must agree with the holder and data: 0 needs a ContactHolder with a Pair, 1 a
     * CardOperationViewHolder with an UnistreamCardOperation, and any other value a
     * PaymentTypeViewHolder with a Pair; a mismatch ends in ClassCastException on click.
     */
    public ItemClickListener(Function2 function2, Serializable serializable, BindingViewHolder bindingViewHolder, int type) {
        this.type = type;
        this.callback = function2;
        this.data = serializable;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.callback;
        int listenerType = this.type;
        BindingViewHolder bindingViewHolder = this.holder;
        Serializable serializable = this.data;
        switch (listenerType) {
            case 0:
                ContactHolder contactHolder = (ContactHolder) bindingViewHolder;
                Pair pair = (Pair) serializable;
                if (function2 != null) {
                    // The position is read when the click happens rather than stored, so it
                    // follows any moves in the list since the row was bound.
                    function2.invoke(pair, contactHolder.getAdapterPosition());
                    return;
                }
                return;
            case 1:
                CardOperationViewHolder cardOperationViewHolder = (CardOperationViewHolder) bindingViewHolder;
                UnistreamCardOperation unistreamCardOperation = (UnistreamCardOperation) serializable;
                int operationHolderStable = CardOperationViewHolder.VIEW_TYPE;
                if (function2 != null) {
                    function2.invoke(unistreamCardOperation, cardOperationViewHolder.getAdapterPosition());
                    return;
                }
                return;
            // Every code other than 0 and 1 lands here, so type 2 and type -1 both treat the row
            // as a payment type.
            default:
                PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) bindingViewHolder;
                Pair pair2 = (Pair) serializable;
                int paymentHolderStable = PaymentTypeViewHolder.Companion.getTYPE();
                if (function2 != null) {
                    function2.invoke(pair2, paymentTypeViewHolder.getAdapterPosition());
                    return;
                }
                return;
        }
    }
}
