/*
 * Binds a CoordinatorLayout screen with three switches, three chips, two texts and two buttons.
 * bind takes an already inflated root, looks up each child by id and passes the results to the
 * constructor in an order that interleaves types. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Биндинг экрана с переключателями и чипами.
 */
public final class SwitchChipsBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Заголовок. */
    @NonNull
    public final TextView titleText;

    /** Подзаголовок. */
    @NonNull
    public final TextView subtitleText;

    /** Первый переключатель. */
    @NonNull
    public final SwitchMaterial firstSwitch;

    /** Второй переключатель. */
    @NonNull
    public final SwitchMaterial secondSwitch;

    /** Третий переключатель. */
    @NonNull
    public final SwitchMaterial thirdSwitch;

    /** Первый чип. */
    @NonNull
    public final Chip firstChip;

    /** Второй чип. */
    @NonNull
    public final Chip secondChip;

    /** Третий чип. */
    @NonNull
    public final Chip thirdChip;

    /** Первая кнопка. */
    @NonNull
    public final MaterialButton firstButton;

    /** Вторая кнопка. */
    @NonNull
    public final MaterialButton secondButton;

    /** Конструктор. */
    public SwitchChipsBinding(@NonNull final CoordinatorLayout root,
            @NonNull final MaterialButton firstButton, @NonNull final Chip firstChip,
            @NonNull final SwitchMaterial firstSwitch, @NonNull final SwitchMaterial secondSwitch,
            @NonNull final TextView titleText, @NonNull final TextView subtitleText,
            @NonNull final MaterialButton secondButton, @NonNull final Chip secondChip,
            @NonNull final Chip thirdChip, @NonNull final SwitchMaterial thirdSwitch)
    {
        // Fields are assigned in parameter order, which mixes buttons, chips, switches and texts.
        // Same-type parameters (three switches, three chips, two texts, two buttons) can be
        // swapped without a compile error.
        this.root = root;
        this.firstButton = firstButton;
        this.firstChip = firstChip;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondButton = secondButton;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.thirdSwitch = thirdSwitch;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        // Returns the CoordinatorLayout passed to the constructor.
        return root;
    }

    @NonNull
    public static SwitchChipsBinding bind(@NonNull View root)
    {
        // Ids map by position: resetButton to firstButton, rubChip to firstChip, workNowView and
        // onlyUnistreamView to firstSwitch and secondSwitch, and operationsView and
        // operationsSelectedView to titleText and subtitleText. applyButton maps to secondButton,
        // usdChip and eurChip to secondChip and thirdChip, and everyDayView to thirdSwitch. The
        // root must be a CoordinatorLayout.
        return new SwitchChipsBinding((CoordinatorLayout) root, root.findViewById(R.id.resetButton),
                root.findViewById(R.id.rubChip), root.findViewById(R.id.workNowView),
                root.findViewById(R.id.onlyUnistreamView), root.findViewById(R.id.operationsView),
                root.findViewById(R.id.operationsSelectedView), root.findViewById(R.id.applyButton),
                root.findViewById(R.id.usdChip), root.findViewById(R.id.eurChip),
                root.findViewById(R.id.everyDayView));
    }
}
