/*
 * Holds a FrameLayout root with a recycler view and a text view. The caller supplies all three
 * views, since there is no inflate or bind method, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public RecyclerListBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText
    ) {
        this.rootFrame = rootFrame;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }
}
