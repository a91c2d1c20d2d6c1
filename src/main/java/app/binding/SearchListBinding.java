/*
 * Binds dialog_sbp_select_bank, a ConstraintLayout with a RecyclerView, an empty-state text, a
 * search TextInputEditText and a UniAppBar. inflate builds and optionally attaches the tree and
 * passes it to bind. bind resolves each child by id and constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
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
        // References are stored in parameter order: list, emptyText, searchInput, appBar.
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

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent supplies layout params and is added to only when attachToParent is true, which
        // then requires it to be non-null.
        View root = inflater.inflate(R.layout.dialog_sbp_select_bank, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View root)
    {
        // Ids map by position: banksView to list, emptyView to emptyText, queryEditText to
        // searchInput and sbpSelectBankToolbar to appBar. The root must be a ConstraintLayout.
        return new SearchListBinding((ConstraintLayout) root, root.findViewById(R.id.banksView),
                root.findViewById(R.id.emptyView), root.findViewById(R.id.queryEditText),
                root.findViewById(R.id.sbpSelectBankToolbar));
    }
}
