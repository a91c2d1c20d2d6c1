/*
 * Wraps a single Chip inflated from item_chip_value, where the chip is itself the root view, so
 * the binding holds just that one reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyrafen.unistream.R;

/**
 * Биндинг элемента значения чипа.
 */
public final class ChipValueItemBinding implements ViewBinding
{

    /** Корневой чип. */
    @NonNull
    public final Chip root;

    /** Конструктор. */
    public ChipValueItemBinding(@NonNull final Chip root)
    {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    /**
     * Создаёт биндинг из layout-файла.
     *
     * @param inflater инфлейтер
     * @param parent   родитель
     */
    @NonNull
    public static ChipValueItemBinding inflate(@NonNull LayoutInflater inflater,
            ChipGroup parent)
    {
        // The ChipGroup parent only supplies layout params here and the chip is never added to it,
        // so the caller must add getRoot() to the group itself.
        final View view = inflater.inflate(R.layout.item_chip_value, parent, false);
        // Checks the result before the cast, throwing a NullPointerException labelled rootView if
        // inflation yields nothing.
        if (view == null) throw new NullPointerException("rootView");

        return new ChipValueItemBinding((Chip) view);
    }
}
