/*
 * Handles clicks for list rows of three kinds, choosing one by classId. Each branch casts the
 * stored data and holder to its row type and passes the item and the holder's position to the
 * callback. The callback is a Kotlin Function2 taking the item and its position. A null callback
 * makes a click do nothing.
 */
package countrypicker;

import android.view.View;

import app.base.BindingViewHolder;
import app.dadata.SuggestionViewHolder;
import app.history.navigation.OperationViewHolder;

import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.Operation;
import com.cyrafen.unistream.domen.model.SuggestionValue;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    // 0 = country item, 1 = suggestion item, anything else = operation item
    public final int classId;
    public final Function2 callback;
    public final Serializable data;
    public final BindingViewHolder holder;

    public ItemClickListener(Function2 callback, Serializable data, BindingViewHolder bindingViewHolder, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.data = data;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click; it is final, so one listener always takes the same branch.
        int kind = this.classId;
        if (kind == 0) {
            Function2 callback = this.callback;
            Country country = (Country) this.data;
            // The casts throw ClassCastException if data or holder does not match the kind given
            // at construction.
            CountryViewHolder countryHolder = (CountryViewHolder) this.holder;
            if (callback != null) {
                // The position is boxed to an Integer; RecyclerView reports NO_POSITION (-1) if
                // the holder is no longer bound.
                callback.invoke(country, countryHolder.getBindingAdapterPosition());
            }
        } else if (kind == 1) {
            Function2 callback = this.callback;
            SuggestionValue suggestion = (SuggestionValue) this.data;
            // This branch reads the position with getAdapterPosition, while the other two branches
            // use getBindingAdapterPosition.
            SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) this.holder;
            if (callback != null) {
                callback.invoke(suggestion, suggestionHolder.getAdapterPosition());
            }
        } else {
            Function2 callback = this.callback;
            // Any classId other than 0 or 1 lands here, so a wrong id is treated as an operation
            // and fails at this cast.
            Operation operation = (Operation) this.data;
            OperationViewHolder operationHolder = (OperationViewHolder) this.holder;
            if (callback != null) {
                callback.invoke(operation, operationHolder.getBindingAdapterPosition());
            }
        }
    }
}
