/*
 * Pairs a ConstraintLayout root with one MaterialButton. The class offers only a constructor, so
 * the caller finds both views and passes them in, and getRoot hands back the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Биндинг разметки с кнопкой. */
public final class ConstraintButtonBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final ConstraintLayout root;

    /** Кнопка. */
    @NonNull
    public final MaterialButton button;

    /** Конструктор. */
    public ConstraintButtonBinding(@NonNull final ConstraintLayout root,
            @NonNull final MaterialButton button)
    {
        // Both references are stored as given, without lookup.
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
