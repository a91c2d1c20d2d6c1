package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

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
        // button is the 4th argument and thirdField the 5th, so the three fields are not
        // contiguous. All three fields share a type, and any swap among them compiles.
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
}
