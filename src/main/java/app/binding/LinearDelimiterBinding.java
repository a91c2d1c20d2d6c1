/*
 * Binds item_country_picker, a LinearLayout row with a TextView and a DelimiterComponent. inflate
 * creates the row, attaches it if asked and delegates to bind, which resolves both children by id.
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
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/** Биндинг разметки с текстом и разделителем. */
public final class LinearDelimiterBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Текст. */
    @NonNull
    public final TextView label;

    /** Разделитель. */
    @NonNull
    public final DelimiterComponent delimiter;

    /** Конструктор. */
    public LinearDelimiterBinding(@NonNull final LinearLayout root, @NonNull final TextView label,
            @NonNull final DelimiterComponent delimiter)
    {
        // The fields are final, so these references are fixed for the binding's lifetime.
        this.root = root;
        this.label = label;
        this.delimiter = delimiter;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static LinearDelimiterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attach set to false lets it shape layout params. addView runs only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_country_picker, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LinearDelimiterBinding bind(@NonNull View root)
    {
        // countryView becomes label and delimiterView becomes delimiter. findViewById gives null
        // for an id the row lacks.
        return new LinearDelimiterBinding((LinearLayout) root, root.findViewById(R.id.countryView),
                root.findViewById(R.id.delimiterView));
    }
}
