package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;

public final class ActionCardsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ActionCardComponent firstCard;

    @NonNull
    public final ActionCardComponent secondCard;

    public ActionCardsBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull ActionCardComponent firstCard,
            @NonNull ActionCardComponent secondCard
    ) {
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
