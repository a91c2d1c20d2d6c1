package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Биндинг разметки с текстом. */
public final class LinearLabelBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Текст. */
    @NonNull
    public final TextView label;

    /** Конструктор. */
    public LinearLabelBinding(@NonNull final LinearLayout root, @NonNull final TextView label)
    {
        // Nothing here checks the views for null at runtime. The label is stored as given.
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
