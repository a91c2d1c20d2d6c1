/*
 * Turns a checkbox or switch toggle into an update on one of six screens, chosen by an integer
 * kind passed at construction. The owner object is cast to the type that goes with that kind. A
 * kind paired with the wrong owner therefore fails with ClassCastException on the first toggle,
 * not at construction. Kinds 0–4 are matched explicitly, and every other value falls to the
 * default case.
 */
package app.ui.actions;

import android.widget.CompoundButton;

import app.binding.SbpWriteOffConfirmationBinding;
import app.edo.args.EdoConfirmOperationViewModel;
import app.ext.ViewExtensionsKt;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment;
import com.cyrafen.unistream.presentation.screens.edo.EdoConfirmOperationFragment;
import com.cyrafen.unistream.presentation.screens.identification.main.IdentificationFragment;
import com.cyrafen.unistream.presentation.screens.profile.hide_balance.HideBalanceFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.SbpWriteOffConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.edit.recipient.TransferEditRecipientFragment;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds a fragment for most kinds, but a view binding for kind 4. It is typed Object so that
     * one class can serve all six.
     */
    public final Object owner;

    /**
     * The selector used by the switch in onCheckedChanged. The argument order here is (kind,
     * owner), the reverse of ToggleCheckListener.
     */
    public final int kind;

    public SwitchCheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                ConfirmVirtualCardFragment fragment = (ConfirmVirtualCardFragment) owner;
                int index = ConfirmVirtualCardFragment.DEFAULT_INDEX;
                // Only the continue button's state is recomputed. The checked value itself is not
                // passed on.
                fragment.updateContinueButton();
                return;
            }
            case 1: {
                EdoConfirmOperationFragment fragment = (EdoConfirmOperationFragment) owner;
                int index = EdoConfirmOperationFragment.DEFAULT_INDEX;
                EdoConfirmOperationViewModel viewModel = fragment.getViewModel();
                int id = button.getId();
                // The toggled view's id picks which of three view-model flags receives isChecked.
                // Toggles from any other view id change nothing.
                if (id != R.id.conditionsForMakingTransfersCheckBox) {
                    if (id != R.id.processingOfPersonalDataCheckBox) {
                        if (id == R.id.usingSimpleElectronicSignCheckBox) {
                            viewModel.setDataLoaded(isChecked);
                            // Each branch calls updateConfirmEnabled after its setter, so the
                            // confirm state is worked out from the flag just written.
                            viewModel.updateConfirmEnabled();
                        }
                    } else {
                        viewModel.setTimerFinished(isChecked);
                        viewModel.updateConfirmEnabled();
                    }
                } else {
                    viewModel.setProcessing(isChecked);
                    viewModel.updateConfirmEnabled();
                }
                return;
            }
            case 2: {
                IdentificationFragment fragment = (IdentificationFragment) owner;
                int index = IdentificationFragment.DEFAULT_INDEX;
                // The submit state is recomputed here, and isChecked is ignored.
                fragment.updateSubmitState();
                return;
            }
            case 3: {
                HideBalanceFragment fragment = (HideBalanceFragment) owner;
                int index = HideBalanceFragment.DEFAULT_INDEX;
                // Unlike ToggleCheckListener kind 1, this case writes the motion-based
                // hide-balance setting.
                fragment.getViewModel().setHideBalanceByMotion(isChecked);
                return;
            }
            case 4: {
                // In this case the owner is a binding, so the button is reached directly, with no
                // fragment or view model involved.
                SbpWriteOffConfirmationBinding binding = (SbpWriteOffConfirmationBinding) owner;
                int index = SbpWriteOffConfirmationFragment.DEFAULT_INDEX;
                // The button follows the checkbox. Checking it enables the button, and unchecking
                // it disables and dims it.
                ViewExtensionsKt.setEnabledWithDimming(binding.allRightButton, isChecked);
                return;
            }
            default: {
                // Also reached for negative kinds and for kinds above 4.
                TransferEditRecipientFragment fragment = (TransferEditRecipientFragment) owner;
                int index = TransferEditRecipientFragment.DEFAULT_INDEX;
                fragment.updateContinueButton();
                return;
            }
        }
    }
}
