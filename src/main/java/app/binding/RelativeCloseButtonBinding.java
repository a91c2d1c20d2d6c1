/*
 * Wraps a RelativeLayout with a close AppCompatImageButton; bind finds the button under a given
 * root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Биндинг разметки с кнопкой закрытия. */
public final class RelativeCloseButtonBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final RelativeLayout root;

    /** Кнопка закрытия. */
    @NonNull
    public final AppCompatImageButton closeButton;

    /** Конструктор. */
    public RelativeCloseButtonBinding(@NonNull final RelativeLayout root,
            @NonNull final AppCompatImageButton closeButton)
    {
        // Both references are stored as passed in final fields.
        this.root = root;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static RelativeCloseButtonBinding bind(@NonNull View root)
    {
        // The root must be a RelativeLayout or the cast throws. findViewById returns null if
        // R.id.closeButton is absent.
        return new RelativeCloseButtonBinding((RelativeLayout) root,
                root.findViewById(R.id.closeButton));
    }
}
