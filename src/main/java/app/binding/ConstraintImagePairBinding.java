/*
 * Holds a ConstraintLayout and two AppCompatImageView references, start and end, supplied by the
 * caller through the constructor; getRoot exposes the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Биндинг разметки с двумя иконками. */
public final class ConstraintImagePairBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final ConstraintLayout root;

    /** Левая иконка. */
    @NonNull
    public final AppCompatImageView startIcon;

    /** Правая иконка. */
    @NonNull
    public final AppCompatImageView endIcon;

    /** Конструктор. */
    public ConstraintImagePairBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView startIcon, @NonNull final AppCompatImageView endIcon)
    {
        // startIcon and endIcon share a type, so a caller that swaps the two arguments still
        // compiles but gets the icons reversed.
        this.root = root;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
