/*
 * Binds fragment_sms_confirm, a LinearLayout screen with an inner content layout, a UniAppBar, a
 * KeyboardComponent, hint, timer and error texts, and a nested resend block. inflate creates and
 * optionally attaches the tree, and bind looks up each child by id. The resend block is wrapped in
 * a ResendCodeBinding first, whose null check makes a missing resendCodeTime view fail during
 * bind.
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
import com.cyrafen.unistream.presentation.custom.KeyboardComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/** Биндинг экрана ввода кода. */
public final class PhoneCodeEntryBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Контейнер содержимого. */
    @NonNull
    public final LinearLayout content;

    /** Верхняя панель. */
    @NonNull
    public final UniAppBar appBar;

    /** Клавиатура ввода. */
    @NonNull
    public final KeyboardComponent keyboard;

    /** Текст подсказки. */
    @NonNull
    public final TextView hintText;

    /** Блок повторной отправки кода. */
    @NonNull
    public final ResendCodeBinding resendCode;

    /** Текст таймера. */
    @NonNull
    public final TextView timerText;

    /** Текст ошибки. */
    @NonNull
    public final TextView errorText;

    /** Конструктор. */
    public PhoneCodeEntryBinding(@NonNull final LinearLayout root,
            @NonNull final LinearLayout content, @NonNull final UniAppBar appBar,
            @NonNull final KeyboardComponent keyboard, @NonNull final TextView hintText,
            @NonNull final ResendCodeBinding resendCode, @NonNull final TextView timerText,
            @NonNull final TextView errorText)
    {
        // Only references are stored here. resendCode is a binding object, so the resend text is
        // reached as resendCode.resendCodeTime.
        this.root = root;
        this.content = content;
        this.appBar = appBar;
        this.keyboard = keyboard;
        this.hintText = hintText;
        this.resendCode = resendCode;
        this.timerText = timerText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static PhoneCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // addView is called only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_sms_confirm, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PhoneCodeEntryBinding bind(@NonNull View root)
    {
        // Root must be a LinearLayout. Java evaluates the arguments left to right, so
        // ResendCodeBinding.bind runs after the earlier lookups, and its NullPointerException for
        // a missing resendCodeTime surfaces from this call. hintText, timerText and errorText are
        // all TextView and are told apart only by position.
        return new PhoneCodeEntryBinding((LinearLayout) root, root.findViewById(R.id.content),
                root.findViewById(R.id.appBar), root.findViewById(R.id.keyboard),
                root.findViewById(R.id.hintText),
                ResendCodeBinding.bind(root.findViewById(R.id.resendCode)),
                root.findViewById(R.id.timerText), root.findViewById(R.id.errorText));
    }
}
