/*
 * Groups a FrameLayout root with a RecyclerView and an empty-state TextView passed to the
 * constructor; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Биндинг разметки со списком. */
public final class FramedListBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final FrameLayout root;

    /** Список. */
    @NonNull
    public final RecyclerView list;

    /** Пустое состояние. */
    @NonNull
    public final TextView emptyText;

    /** Конструктор. */
    public FramedListBinding(@NonNull final FrameLayout root,
            @NonNull final RecyclerView list, @NonNull final TextView emptyText)
    {
        // Both children are kept as final references for the binding's lifetime, so later code
        // reaches them without further lookups.
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
