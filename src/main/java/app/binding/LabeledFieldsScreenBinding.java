/*
 * Holds references to a large screen: a CoordinatorLayout root containing an app bar, a scroll
 * view, a frame container, nineteen LabeledTextComponent fields, three MaterialButton views, an
 * image button, a logo and four text views. Instances come only from the public constructor, so
 * whoever builds one must find each view and pass all thirty-two references. The parameter order
 * interleaves types and differs from the field order. After construction every field is final, and
 * getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/**
 * Биндинг экрана с полями с подписями.
 */
public final class LabeledFieldsScreenBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Контейнер содержимого. */
    @NonNull
    public final FrameLayout container;

    /** Первая кнопка. */
    @NonNull
    public final MaterialButton button;

    /** Вторая кнопка. */
    @NonNull
    public final MaterialButton secondaryButton;

    /** Первое поле. */
    @NonNull
    public final LabeledTextComponent firstField;

    /** Второе поле. */
    @NonNull
    public final LabeledTextComponent secondField;

    /** Третье поле. */
    @NonNull
    public final LabeledTextComponent thirdField;

    /** Четвёртое поле. */
    @NonNull
    public final LabeledTextComponent fourthField;

    /** Пятое поле. */
    @NonNull
    public final LabeledTextComponent fifthField;

    /** Шестое поле. */
    @NonNull
    public final LabeledTextComponent sixthField;

    /** Седьмое поле. */
    @NonNull
    public final LabeledTextComponent seventhField;

    /** Восьмое поле. */
    @NonNull
    public final LabeledTextComponent eighthField;

    /** Девятое поле. */
    @NonNull
    public final LabeledTextComponent ninthField;

    /** Десятое поле. */
    @NonNull
    public final LabeledTextComponent tenthField;

    /** Одиннадцатое поле. */
    @NonNull
    public final LabeledTextComponent eleventhField;

    /** Двенадцатое поле. */
    @NonNull
    public final LabeledTextComponent twelfthField;

    /** Тринадцатое поле. */
    @NonNull
    public final LabeledTextComponent thirteenthField;

    /** Четырнадцатое поле. */
    @NonNull
    public final LabeledTextComponent fourteenthField;

    /** Пятнадцатое поле. */
    @NonNull
    public final LabeledTextComponent fifteenthField;

    /** Шестнадцатое поле. */
    @NonNull
    public final LabeledTextComponent sixteenthField;

    /** Семнадцатое поле. */
    @NonNull
    public final LabeledTextComponent seventeenthField;

    /** Восемнадцатое поле. */
    @NonNull
    public final LabeledTextComponent eighteenthField;

    /** Девятнадцатое поле. */
    @NonNull
    public final LabeledTextComponent nineteenthField;

    /** Кнопка назад. */
    @NonNull
    public final ImageButton backButton;

    /** Заголовок. */
    @NonNull
    public final TextView headerText;

    /** Подзаголовок. */
    @NonNull
    public final TextView subtitle;

    /** Подпись поля. */
    @NonNull
    public final TextView caption;

    /** Нижняя подпись. */
    @NonNull
    public final TextView footnote;

    /** Логотип. */
    @NonNull
    public final ImageView logo;

    /** Основная кнопка. */
    @NonNull
    public final MaterialButton primaryButton;

    /** Скроллируемая область. */
    @NonNull
    public final NestedScrollView scrollView;

    /** Верхняя панель. */
    @NonNull
    public final UniAppBar appBar;

    /** Конструктор. */
    public LabeledFieldsScreenBinding(@NonNull final CoordinatorLayout root,
            @NonNull final LabeledTextComponent firstField, @NonNull final TextView headerText,
            @NonNull final LabeledTextComponent secondField, @NonNull final FrameLayout container,
            @NonNull final LabeledTextComponent thirdField, @NonNull final ImageButton backButton,
            @NonNull final LabeledTextComponent fourthField, @NonNull final TextView subtitle,
            @NonNull final MaterialButton button, @NonNull final MaterialButton secondaryButton,
            @NonNull final LabeledTextComponent fifthField,
            @NonNull final LabeledTextComponent sixthField,
            @NonNull final LabeledTextComponent seventhField,
            @NonNull final LabeledTextComponent eighthField,
            @NonNull final UniAppBar appBar,
            @NonNull final LabeledTextComponent ninthField,
            @NonNull final LabeledTextComponent tenthField,
            @NonNull final LabeledTextComponent eleventhField,
            @NonNull final LabeledTextComponent twelfthField,
            @NonNull final LabeledTextComponent thirteenthField,
            @NonNull final LabeledTextComponent fourteenthField,
            @NonNull final LabeledTextComponent fifteenthField,
            @NonNull final LabeledTextComponent sixteenthField,
            @NonNull final LabeledTextComponent seventeenthField,
            @NonNull final MaterialButton primaryButton, @NonNull final TextView caption,
            @NonNull final NestedScrollView scrollView,
            @NonNull final LabeledTextComponent eighteenthField, @NonNull final ImageView logo,
            @NonNull final TextView footnote, @NonNull final LabeledTextComponent nineteenthField)
    {
        // Fields are assigned in parameter order rather than field order. The nineteen field
        // parameters share one type, as do the four text views and the three buttons, so swapping
        // two arguments of the same type compiles and silently binds the wrong view.
        this.root = root;
        // firstField, secondField, thirdField and fourthField are parameters 2, 4, 6 and 8. Each
        // pair is separated by a view of another type: headerText, container and backButton.
        this.firstField = firstField;
        this.headerText = headerText;
        this.secondField = secondField;
        this.container = container;
        this.thirdField = thirdField;
        this.backButton = backButton;
        this.fourthField = fourthField;
        this.subtitle = subtitle;
        // button and secondaryButton are adjacent MaterialButton parameters at positions 10 and
        // 11, while primaryButton comes much later at 26. A caller must not assume the buttons are
        // grouped.
        this.button = button;
        this.secondaryButton = secondaryButton;
        // fifthField through eighthField run consecutively as parameters 12 to 15. appBar at
        // position 16 then breaks the run before ninthField.
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.appBar = appBar;
        // ninthField through seventeenthField are parameters 17 to 25, the longest same-type run,
        // where an off-by-one mistake shifts every following field without any compile error.
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.eleventhField = eleventhField;
        this.twelfthField = twelfthField;
        this.thirteenthField = thirteenthField;
        this.fourteenthField = fourteenthField;
        this.fifteenthField = fifteenthField;
        this.sixteenthField = sixteenthField;
        this.seventeenthField = seventeenthField;
        // After that run come primaryButton, caption and scrollView at positions 26 to 28, then
        // eighteenthField at 29.
        this.primaryButton = primaryButton;
        this.caption = caption;
        this.scrollView = scrollView;
        this.eighteenthField = eighteenthField;
        // logo and footnote, at positions 30 and 31, separate eighteenthField from
        // nineteenthField, which is the last parameter at 32.
        this.logo = logo;
        this.footnote = footnote;
        this.nineteenthField = nineteenthField;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        // Returns the CoordinatorLayout root as the View required by the ViewBinding interface.
        return root;
    }
}
