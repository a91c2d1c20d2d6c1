/*
 * Binds a screen with a CoordinatorLayout root, a recycler view and a button. inflate builds it
 * from its layout resource and delegates to bind, which finds both children by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

public final class ListWithButtonBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton button;

    public ListWithButtonBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton button
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params come from the parent. The root is added once only
        // on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_transfer_card_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ListWithButtonBinding bind(@NonNull View root) {
        // Field names differ from IDs: recyclerView is filled from R.id.cardsView and button from
        // R.id.continueButton, so trace a field to the layout by these IDs.
        return new ListWithButtonBinding((CoordinatorLayout) root,
                root.findViewById(R.id.cardsView), root.findViewById(R.id.continueButton));
    }
}
