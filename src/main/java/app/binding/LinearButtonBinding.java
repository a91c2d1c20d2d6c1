/*
 * Binds fragment_success_virtual_card, a LinearLayout with a TextView and a MaterialButton.
 * inflate creates and optionally attaches the layout, and bind finds both children by id.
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
import com.google.android.material.button.MaterialButton;

/** Биндинг разметки с текстом и кнопкой. */
public final class LinearButtonBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Текст. */
    @NonNull
    public final TextView label;

    /** Кнопка. */
    @NonNull
    public final MaterialButton button;

    /** Конструктор. */
    public LinearButtonBinding(@NonNull final LinearLayout root, @NonNull final TextView label,
            @NonNull final MaterialButton button)
    {
        // Stores the views as passed. The fields are final, so one binding always refers to the
        // same view instances.
        this.root = root;
        this.label = label;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent shapes layout params and is added to only when attachToParent is true, which then
        // requires it to be non-null.
        View root = inflater.inflate(R.layout.fragment_success_virtual_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View root)
    {
        // The id notificationsView fills label and readyButton fills button. The root must be a
        // LinearLayout for the cast to succeed.
        return new LinearButtonBinding((LinearLayout) root,
                root.findViewById(R.id.notificationsView), root.findViewById(R.id.readyButton));
    }
}
