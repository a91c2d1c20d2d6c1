package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * CoordinatorLayout root plus a RecyclerView. Neither an adapter nor a layout manager is set here.
 */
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
}
