package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A list and a button under a CoordinatorLayout root. Nothing here sets adapters or click
 * listeners; the fields only hold views.
 */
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
}
