/*
 * Keeps a ConstraintLayout root, a LinearLayout row container and a TextView label, all handed to
 * the constructor; no view lookup happens in this class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Биндинг разметки с контейнером и текстом. */
public final class ConstraintLabelBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final ConstraintLayout root;

    /** Контейнер строки. */
    @NonNull
    public final LinearLayout container;

    /** Текст. */
    @NonNull
    public final TextView label;

    /** Конструктор. */
    public ConstraintLabelBinding(@NonNull final ConstraintLayout root,
            @NonNull final LinearLayout container, @NonNull final TextView label)
    {
        // The three references are stored as passed and, being final fields, never change for the
        // binding's lifetime.
        this.root = root;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
