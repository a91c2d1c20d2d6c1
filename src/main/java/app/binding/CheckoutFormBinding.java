/*
 * Holds typed references to the views of the fragment_credit layout: a CoordinatorLayout with an
 * amount component, a colored message, two checkboxes, a submit button and two texts. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and hands it
 * to bind. bind looks up each child by id once and passes the results to the constructor. Callers
 * then reach each view through a public final field instead of repeating findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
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
        // The constructor only stores references. Its argument order differs from the field order,
        // so bind must pass amount, checkBox, secondCheckBox, submitButton, titleText, message and
        // footerText in exactly this sequence. The two checkbox arguments share a type, so
        // swapping them would still compile.
        this.root = root;
        this.amount = amount;
        this.checkBox = checkBox;
        this.secondCheckBox = secondCheckBox;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.message = message;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        // Returns the CoordinatorLayout stored at construction, typed as View for the ViewBinding
        // interface.
        return root;
    }

    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attach set to false lets it supply layout params without adding the
        // view yet. When attachToParent is true, parent must be non-null because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.fragment_credit, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CheckoutFormBinding bind(@NonNull View root)
    {
        // The root itself must be a CoordinatorLayout or the cast throws ClassCastException. Each
        // child is found by id beneath it, and findViewById returns null for an id absent from the
        // layout.
        return new CheckoutFormBinding((CoordinatorLayout) root, root.findViewById(R.id.amount),
                root.findViewById(R.id.checkBox), root.findViewById(R.id.secondCheckBox),
                root.findViewById(R.id.submitButton), root.findViewById(R.id.titleText),
                root.findViewById(R.id.message), root.findViewById(R.id.footerText));
    }
}
