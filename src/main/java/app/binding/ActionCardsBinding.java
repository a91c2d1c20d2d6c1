/*
 * Binds a screen with a CoordinatorLayout root that holds two action cards. inflate creates the
 * tree from its layout resource and passes the root to bind, which finds firstCard and secondCard
 * by ID. Callers holding an existing tree can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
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

    @NonNull
    public static ActionCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root gets layout params from the parent. It is added to the
        // parent only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActionCardsBinding bind(@NonNull View root) {
        // The cast requires the layout's top view to be a CoordinatorLayout.
        return new ActionCardsBinding((CoordinatorLayout) root, root.findViewById(R.id.firstCard),
                root.findViewById(R.id.secondCard));
    }
}
