package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/** Биндинг экрана поиска со списком. */
public final class SearchListBinding implements ViewBinding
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

    /** Поле поиска. */
    @NonNull
    public final TextInputEditText searchInput;

    /** Верхняя панель. */
    @NonNull
    public final UniAppBar appBar;

    /** Конструктор. */
    public SearchListBinding(@NonNull final ConstraintLayout root,
            @NonNull final RecyclerView list, @NonNull final TextView emptyText,
            @NonNull final TextInputEditText searchInput, @NonNull final UniAppBar appBar)
    {
        // The argument order matches the field order. Filtering the list from searchInput and
        // switching to emptyText are left to the caller, since the binding only holds the views.
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
