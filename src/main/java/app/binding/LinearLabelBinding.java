/*
 * Binds a LinearLayout row with one TextView, inflated from item_transfer_point. The inflate
 * method builds the binding directly, without a separate bind step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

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
        // Both references are final and stored as passed.
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    /** A transfer point row (item_transfer_point). */
    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
    {
        // parent is required but is used only for layout params. The row is never added to it, so
        // the caller attaches getRoot itself.
        View root = inflater.inflate(R.layout.item_transfer_point, parent, false);
        // Root must be a LinearLayout. findViewById returns null if the layout lacks R.id.label.
        return new LinearLabelBinding((LinearLayout) root, root.findViewById(R.id.label));
    }
}
