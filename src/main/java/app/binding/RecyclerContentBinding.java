/*
 * Binds a screen with a CoordinatorLayout root and one recycler view. inflate builds it from its
 * layout resource and passes the root to bind, which can also wrap an existing tree.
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

public final class RecyclerContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContentBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent supplies layout params. The root is added once only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_history, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RecyclerContentBinding bind(@NonNull View root) {
        // The recyclerView field is filled from R.id.operationsView, not from an ID named after
        // the field.
        return new RecyclerContentBinding((CoordinatorLayout) root,
                root.findViewById(R.id.operationsView));
    }
}
