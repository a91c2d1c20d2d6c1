/*
 * Wraps one inflated action card as a view binding. inflate builds the card from its layout
 * resource without attaching it and stores it in both fields, and getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;
import com.cyrafen.unistream.R;

public final class ActionCardPairBinding implements ViewBinding {
    @NonNull
    public final ActionCardComponent cardOne;

    @NonNull
    public final ActionCardComponent cardTwo;

    public ActionCardPairBinding(
            @NonNull ActionCardComponent cardOne,
            @NonNull ActionCardComponent cardTwo
    ) {
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        // After inflate this is the same object as cardTwo.
        return cardOne;
    }

    /** The action card is the layout's root, so both fields hold that one card. */
    @NonNull
    public static ActionCardPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The layout's top element must be an ActionCardComponent for this cast; the parent only
        // supplies layout params and is never attached to.
        ActionCardComponent card = (ActionCardComponent) inflater.inflate(R.layout.item_main_action, parent, false);
        return new ActionCardPairBinding(card, card);
    }
}
