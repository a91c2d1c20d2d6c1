/*
 * Implements ChipGroup.c_2 by holding a state object, the amount input dialog and the chip binding
 * it was built with. Its fields are set once and never changed.
 */
package app.dialog.input;

import com.google.android.material.chip.ChipGroup;

import app.binding.AmountChipBinding;

import kotlin.internal.s_2;

public final class ChipSelectionHandler implements ChipGroup.c_2 {
    public final s_2 chipState;
    /**
     * Despite its name, this field holds the AmountInputDialog, while chipCallback holds the
     * AmountChipBinding.
     */
    public final AmountInputDialog chipBinding;
    public final AmountChipBinding chipCallback;

    public ChipSelectionHandler(s_2 state, AmountInputDialog amountInputDialog, AmountChipBinding amountChipBinding) {
        this.chipState = state;
        this.chipBinding = amountInputDialog;
        this.chipCallback = amountChipBinding;
    }
}
