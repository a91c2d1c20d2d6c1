/*
 * Handles a click on one card-list item in one of two modes fixed at construction. With the add
 * button, it runs the view holder's onAddClick callback. Otherwise it passes the bound card and
 * the holder's current position to onCardClick. Either callback may be null, and the click is then
 * ignored.
 */
package app.cardlist;

import android.view.View;

import com.cyrafen.unistream.domen.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardClickListener implements View.OnClickListener {
    public final Card data;
    public final CardViewHolder viewHolder;
    public final boolean withAddButton;
    public final Function2 onCardClick;

    public CardClickListener(boolean z, Function2 function2, Card card, CardViewHolder cardViewHolder) {
        this.withAddButton = z;
        this.onCardClick = function2;
        this.data = card;
        this.viewHolder = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // withAddButton decides the mode, and the card callback is never called in add mode, even
        // if it is set.
        if (!this.withAddButton) {
            Function2 function2 = this.onCardClick;
            if (function2 != null) {
                // The position is read from the view holder at click time, not stored at bind
                // time, so it follows the item after the list shifts.
                function2.invoke(this.data, Integer.valueOf(this.viewHolder.getPosition()));
                return;
            }
            return;
        }
        // Read from the view holder on each click, so a callback set on the holder after this
        // listener was made is still used.
        Function0<Unit> onAddClick = this.viewHolder.onAddClick;
        if (onAddClick != null) {
            onAddClick.invoke();
        }
    }
}
