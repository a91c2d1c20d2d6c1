/*
 * Binds the dialog_select_contact layout, a ConstraintLayout with a RecyclerView, an empty-state
 * text, a hint text and a nested footer that gets its own AppBarBinding. inflate builds and
 * optionally attaches the tree. bind resolves the children and passes the footer view to
 * AppBarBinding.bind before constructing this binding.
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

import com.cyrafen.unistream.R;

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
        // footer is a binding object, not a view, so code reaches the footer's views through it.
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
        this.footer = footer;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent supplies layout params and is added to only when attachToParent is true, which
        // then requires it to be non-null.
        View root = inflater.inflate(R.layout.dialog_select_contact, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ListFooterBinding bind(@NonNull View root)
    {
        // Root must be a ConstraintLayout. The footer lookup result goes straight to
        // AppBarBinding.bind, so the nested binding is built before this one.
        return new ListFooterBinding((ConstraintLayout) root, root.findViewById(R.id.list),
                root.findViewById(R.id.emptyText),
                AppBarBinding.bind(root.findViewById(R.id.footer)),
                root.findViewById(R.id.hintText));
    }
}
