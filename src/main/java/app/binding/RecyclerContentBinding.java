package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * CoordinatorLayout root with one RecyclerView. Same shape as PlainListBinding and
 * ListScreenBinding2, but a distinct type that cannot stand in for them.
 */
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
}
