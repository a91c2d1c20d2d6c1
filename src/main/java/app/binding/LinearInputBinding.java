/*
 * Binds the editable_field layout, a LinearLayout with a title TextView and a TextInputEditText.
 * bind finds both by id. The constructor stores each view twice: under label and input, and again
 * under titleView and valueView. The getters return these same objects.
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
import com.google.android.material.textfield.TextInputEditText;

/** Биндинг разметки с полем ввода. */
public final class LinearInputBinding implements ViewBinding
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

    /** The input and the title under the names the editable field component uses. */
    @NonNull
    public final TextInputEditText valueView;

    /**
     * Assigned the same TextView as label in the constructor.
     */
    @NonNull
    public final TextView titleView;

    /** Конструктор. */
    public LinearInputBinding(@NonNull final LinearLayout root, @NonNull final TextView label,
            @NonNull final TextInputEditText input)
    {
        // Parameter order is label then input, matching the lookup order in bind.
        this.root = root;
        this.label = label;
        this.input = input;
        // valueView and titleView alias input and label, so the four names refer to two views, not
        // four.
        this.valueView = input;
        this.titleView = label;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    /** The names EditableFieldComponent reads the views by. */
    public TextInputEditText getValueView() { return input; }
    /**
     * Returns label, the same object held in titleView.
     */
    public TextView getTitleView() { return label; }

    @NonNull
    public static LinearInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent is added to only when attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.editable_field, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LinearInputBinding bind(@NonNull View root)
    {
        // Root must be a LinearLayout. label is looked up before input to match the constructor.
        return new LinearInputBinding((LinearLayout) root, root.findViewById(R.id.label),
                root.findViewById(R.id.input));
    }
}
