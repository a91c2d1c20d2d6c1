/*
 * Binds the item_contact layout, a ConstraintLayout holding an icon, three text views and a
 * DelimiterComponent. inflate creates the row, attaches it if asked and passes it to bind. bind
 * resolves every child by id in one pass and builds the binding. The public final fields then give
 * direct access to each view for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/** Биндинг разметки с иконкой, текстами и разделителем. */
public final class ConstraintDelimiterBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final ConstraintLayout root;

    /** Иконка. */
    @NonNull
    public final AppCompatImageView icon;

    /** Текст. */
    @NonNull
    public final TextView title;

    /** Текст. */
    @NonNull
    public final TextView subtitle;

    /** Текст. */
    @NonNull
    public final TextView value;

    /** Разделитель. */
    @NonNull
    public final DelimiterComponent delimiter;

    /** Конструктор. */
    public ConstraintDelimiterBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView icon, @NonNull final TextView title,
            @NonNull final TextView subtitle, @NonNull final TextView value,
            @NonNull final DelimiterComponent delimiter)
    {
        // title, subtitle and value are all TextView, so the constructor cannot tell them apart.
        // bind's argument order alone decides which on-screen text each field refers to.
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.delimiter = delimiter;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static ConstraintDelimiterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent is used for layout params only. When attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintDelimiterBinding bind(@NonNull View root)
    {
        // The root must be a ConstraintLayout for the cast to succeed. Ids are looked up under it
        // with findViewById, which yields null for an id the layout lacks.
        return new ConstraintDelimiterBinding((ConstraintLayout) root, root.findViewById(R.id.icon),
                root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.value), root.findViewById(R.id.delimiter));
    }
}
