/*
 * Binds the date_field layout, a LinearLayout with a title TextView, a hint TextView and a
 * TextInputEditText. inflate creates the row and optionally attaches it, and bind finds the three
 * children by id. Three accessors expose the same views under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.textfield.TextInputEditText;

/** Биндинг поля ввода с подписями. */
public final class LabeledInputBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Поле ввода. */
    @NonNull
    public final TextInputEditText input;

    /** Заголовок. */
    @NonNull
    public final TextView label;

    /** Подсказка. */
    @NonNull
    public final TextView hint;

    /** Конструктор. */
    public LabeledInputBinding(@NonNull final LinearLayout root, @NonNull final TextView label,
            @NonNull final TextView hint, @NonNull final TextInputEditText input)
    {
        // Parameter order is label, hint, input. label and hint are both TextView, so bind's order
        // alone decides which is which.
        this.root = root;
        this.label = label;
        this.hint = hint;
        this.input = input;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    /** The names DateFieldComponent reads the views by. */
    public TextInputEditText getValueView() { return input; }
    /**
     * Returns the label field itself.
     */
    public TextView getTitleView() { return label; }
    /**
     * Returns the hint field, so the error view and the hint are one TextView.
     */
    public TextView getErrorView() { return hint; }

    @NonNull
    public static LabeledInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // addView runs only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.date_field, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LabeledInputBinding bind(@NonNull View root)
    {
        // Root must be a LinearLayout. The lookups fill label, hint and input in that order.
        return new LabeledInputBinding((LinearLayout) root, root.findViewById(R.id.label),
                root.findViewById(R.id.hint), root.findViewById(R.id.input));
    }
}
