/*
 * Binds a dialog layout with a CoordinatorLayout root and one recycler view. inflate builds the
 * tree and delegates to bind, which finds the list by ID, and bind can also wrap an existing tree.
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

public final class PlainListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public PlainListBinding(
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
    public static PlainListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added once, on the next line, when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_select_mobile_operator, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PlainListBinding bind(@NonNull View root) {
        return new PlainListBinding((CoordinatorLayout) root, root.findViewById(R.id.recyclerView));
    }
}
