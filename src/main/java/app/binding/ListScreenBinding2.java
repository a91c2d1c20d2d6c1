/*
 * Binds a dialog layout with a CoordinatorLayout root and one recycler view. inflate builds the
 * tree and passes the root to bind, which finds the list by ID; callers can also bind an existing
 * tree.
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

public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ListScreenBinding2(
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
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent supplies only layout params. When
        // attachToParent is true the root is added on the next line, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_mobile_country_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View root) {
        return new ListScreenBinding2((CoordinatorLayout) root,
                root.findViewById(R.id.recyclerView));
    }
}
