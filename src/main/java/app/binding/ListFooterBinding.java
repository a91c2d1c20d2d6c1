package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Биндинг экрана со списком. */
public final class ListFooterBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final ConstraintLayout root;

    /** Список. */
    @NonNull
    public final RecyclerView list;

    /** Пустое состояние. */
    @NonNull
    public final TextView emptyText;

    /** Нижняя панель. */
    @NonNull
    public final AppBarBinding footer;

    /** Текст подсказки. */
    @NonNull
    public final TextView hintText;

    /** Конструктор. */
    public ListFooterBinding(@NonNull final ConstraintLayout root,
            @NonNull final RecyclerView list, @NonNull final TextView emptyText,
            @NonNull final AppBarBinding footer, @NonNull final TextView hintText)
    {
        // emptyText and hintText are both TextView, at argument positions 3 and 5, so passing them
        // swapped compiles.
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
        // footer is a nested AppBarBinding, not a View. Its views are reached through footer's own
        // fields.
        this.footer = footer;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
