/*
 * Holds a LinearLayout with a title, a MaterialCardView, an icon and three text rows, all handed
 * to the constructor; getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Биндинг разметки с карточкой. */
public final class StatusCardBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Текст заголовка. */
    @NonNull
    public final TextView title;

    /** Карточка. */
    @NonNull
    public final MaterialCardView card;

    /** Иконка. */
    @NonNull
    public final AppCompatImageView icon;

    /** Первая строка. */
    @NonNull
    public final TextView labelText;

    /** Вторая строка. */
    @NonNull
    public final TextView valueText;

    /** Третья строка. */
    @NonNull
    public final TextView statusText;

    /** Конструктор. */
    public StatusCardBinding(@NonNull final LinearLayout root,
            @NonNull final TextView title, @NonNull final MaterialCardView card,
            @NonNull final AppCompatImageView messageIcon, @NonNull final TextView messageText,
            @NonNull final TextView secondField, @NonNull final TextView notifyText)
    {
        // Parameter names differ from field names: messageIcon goes to icon, messageText to
        // labelText, secondField to valueText and notifyText to statusText. The list holds four
        // TextView parameters, so only their position decides which row each one becomes.
        this.root = root;
        this.title = title;
        this.card = card;
        this.icon = messageIcon;
        this.labelText = messageText;
        this.valueText = secondField;
        this.statusText = notifyText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
