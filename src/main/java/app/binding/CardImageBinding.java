/*
 * Binds a card layout whose MaterialCardView root holds one image. inflate builds the card from
 * its layout resource without attaching it, finds the image by ID and returns the binding, whose
 * root is the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrafen.unistream.R;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView image;

    public CardImageBinding(
            @NonNull MaterialCardView card,
            @NonNull AppCompatImageView image
    ) {
        this.card = card;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return card;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // There is no attach flag: the parent only supplies layout params, and adding the card to
        // a parent is left to the caller.
        MaterialCardView card = (MaterialCardView) inflater.inflate(R.layout.item_banner, parent, false);
        return new CardImageBinding(card, card.findViewById(R.id.image));
    }
}
