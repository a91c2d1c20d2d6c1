package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;

/**
 * Биндинг формы с суммой и чекбоксами.
 */
public final class CheckoutFormBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Текст заголовка. */
    @NonNull
    public final TextView titleText;

    /** Сумма. */
    @NonNull
    public final AmountTextComponent amount;

    /** Сообщение. */
    @NonNull
    public final ColorMessageComponent message;

    /** Первый чекбокс. */
    @NonNull
    public final MaterialCheckBox checkBox;

    /** Второй чекбокс. */
    @NonNull
    public final MaterialCheckBox secondCheckBox;

    /** Кнопка отправки. */
    @NonNull
    public final MaterialButton submitButton;

    /** Нижняя подпись. */
    @NonNull
    public final TextView footerText;

    /** Конструктор. */
    public CheckoutFormBinding(@NonNull final CoordinatorLayout root,
            @NonNull final AmountTextComponent amount, @NonNull final MaterialCheckBox checkBox,
            @NonNull final MaterialCheckBox secondCheckBox,
            @NonNull final MaterialButton submitButton, @NonNull final TextView titleText,
            @NonNull final ColorMessageComponent message, @NonNull final TextView footerText)
    {
        // The constructor order is amount, checkBox, secondCheckBox, submitButton, titleText,
        // message, footerText, which is not the field order. The two checkboxes share a type, as
        // do titleText and footerText, so a mix-up compiles.
        this.root = root;
        this.amount = amount;
        this.checkBox = checkBox;
        this.secondCheckBox = secondCheckBox;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.message = message;
        this.footerText = footerText;
    }

    /**
     * This always returns the CoordinatorLayout passed in, because root is final.
     */
    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
