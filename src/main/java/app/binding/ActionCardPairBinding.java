package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;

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

    /**
     * The root is cardOne. cardTwo is not returned here and is reachable only through its own
     * field.
     */
    @NonNull
    @Override
    public View getRoot() {
        return cardOne;
    }
}
