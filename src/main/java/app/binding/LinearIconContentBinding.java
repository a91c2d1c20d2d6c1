/*
 * Holds a LinearLayout root, an icon, an inner LinearLayout content area and a title TextView, all
 * given to the constructor; getRoot returns the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Биндинг разметки с иконкой и заголовком. */
public final class LinearIconContentBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Иконка. */
    @NonNull
    public final AppCompatImageView icon;

    /** Контентная зона. */
    @NonNull
    public final LinearLayout content;

    /** Заголовок. */
    @NonNull
    public final TextView title;

    /** Конструктор. */
    public LinearIconContentBinding(@NonNull final LinearLayout root,
            @NonNull final AppCompatImageView icon, @NonNull final LinearLayout content,
            @NonNull final TextView title)
    {
        // root and content are both LinearLayout, so passing them in swapped order compiles but
        // makes getRoot return the inner area.
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
