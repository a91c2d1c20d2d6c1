/*
 * Reacts to each change in the amount field of the simple amount dialog. The text is turned into a
 * double through o.c and NumberUtils, and that value is stored on the dialog. The amount view is
 * validated only when the dialog has a limit. Last, the ready button is refreshed.
 */
package app.dialog.input;

import com.cyrafen.unistream.presentation.custom.amount.AmountComponent;

import app.binding.AmountChipScrollBinding;

import util.NumberUtils;

import tf.o;

public final class AmountInputListener implements AmountComponent.AmountChangeListener {
    public final AmountSimpleInputDialog dialog;
    public final AmountChipScrollBinding binding;

    public AmountInputListener(AmountSimpleInputDialog amountSimpleInputDialog, AmountChipScrollBinding amountChipScrollBinding) {
        this.dialog = amountSimpleInputDialog;
        this.binding = amountChipScrollBinding;
    }

    @Override
    public final void onAmountChanged(String s) {
        int i;
        AmountSimpleInputDialog amountSimpleInputDialog = this.dialog;
        AmountChipScrollBinding amountChipScrollBinding = this.binding;
        i = AmountSimpleInputDialog.DEFAULT_CODE;
        double doubleValue = NumberUtils.toDoubleOrZero(o.c(s));
        // The amount is stored first so the later updateReadyButton call works from the value just
        // typed, not the previous one.
        amountSimpleInputDialog.setAmount(doubleValue);
        if (amountSimpleInputDialog.getAmountLimit() != null) {
            // Skipped when getAmountLimit returns null, so input without a limit is never
            // validated against one.
            amountChipScrollBinding.amount.validate(doubleValue);
        }
        amountSimpleInputDialog.updateReadyButton();
    }
}
