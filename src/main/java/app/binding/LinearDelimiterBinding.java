package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
        // The argument order is root, label, delimiter. The binding only holds references and
        // never sets the label text or the delimiter's state.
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
}
