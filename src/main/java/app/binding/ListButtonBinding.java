/*
 * Binds fragment_credit_card_selection, a CoordinatorLayout root holding a RecyclerView and a
 * MaterialButton. inflate creates and optionally attaches the tree, and bind finds the list and
 * the button by id and builds the binding.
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
import com.google.android.material.button.MaterialButton;

/**
 * Биндинг экрана со списком и кнопкой.
 */
public final class ListButtonBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Список. */
    @NonNull
    public final RecyclerView list;

    /** Кнопка действия. */
    @NonNull
    public final MaterialButton button;

    /** Конструктор. */
    public ListButtonBinding(@NonNull final CoordinatorLayout root,
            @NonNull final RecyclerView list, @NonNull final MaterialButton button)
    {
        // References are stored as passed and never change.
        this.root = root;
        this.list = list;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent is added to only when attachToParent is true, which then requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_credit_card_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ListButtonBinding bind(@NonNull View root)
    {
        // Root must be a CoordinatorLayout. list and button are looked up by id in constructor
        // order, and findViewById returns null for an absent id.
        return new ListButtonBinding((CoordinatorLayout) root, root.findViewById(R.id.list),
                root.findViewById(R.id.button));
    }
}
