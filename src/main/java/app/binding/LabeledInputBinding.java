package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
        // The constructor takes label and hint before input, unlike the field order. label and
        // hint are both TextView, so swapping them compiles and shows each text in the other's
        // place.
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
}
