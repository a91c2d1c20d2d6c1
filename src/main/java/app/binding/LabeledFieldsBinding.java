/*
 * Binds fragment_credit_confirmation, a CoordinatorLayout with three LabeledTextComponent fields
 * and a MaterialButton. inflate builds the tree, attaches it only on request and calls bind. bind
 * looks up the four children by id and constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

/**
 * Биндинг экрана с полями и кнопкой.
 */
public final class LabeledFieldsBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Первое поле. */
    @NonNull
    public final LabeledTextComponent firstField;

    /** Второе поле. */
    @NonNull
    public final LabeledTextComponent secondField;

    /** Третье поле. */
    @NonNull
    public final LabeledTextComponent thirdField;

    /** Кнопка действия. */
    @NonNull
    public final MaterialButton button;

    /** Конструктор. */
    public LabeledFieldsBinding(@NonNull final CoordinatorLayout root,
            @NonNull final LabeledTextComponent firstField,
            @NonNull final LabeledTextComponent secondField,
            @NonNull final MaterialButton button,
            @NonNull final LabeledTextComponent thirdField)
    {
        // The button comes before thirdField in the parameter list. The three fields share a type,
        // so only their position in bind separates firstField, secondField and thirdField.
        this.root = root;
        this.firstField = firstField;
        this.secondField = secondField;
        this.button = button;
        this.thirdField = thirdField;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static LabeledFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent is passed to inflate for layout params and is added to only when attachToParent
        // is true, in which case it must be non-null.
        View root = inflater.inflate(R.layout.fragment_credit_confirmation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LabeledFieldsBinding bind(@NonNull View root)
    {
        // The cast requires a CoordinatorLayout root. Lookups follow constructor order
        // (firstField, secondField, button, thirdField), and findViewById returns null for an
        // absent id.
        return new LabeledFieldsBinding((CoordinatorLayout) root,
                root.findViewById(R.id.firstField), root.findViewById(R.id.secondField),
                root.findViewById(R.id.button), root.findViewById(R.id.thirdField));
    }
}
