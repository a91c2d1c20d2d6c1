/*
 * Opens a suggestion dialog for the sender form when a view is clicked. In one mode, chosen by
 * requireInput, the click is ignored unless the field returned by getMiddleNameField has a
 * non-empty value. Otherwise the listener reads two field values from the fragment, builds a
 * DadataInputDialog, and wires in the view model's suggestions event, a query handler passed
 * through ExtUtilsKt.debounce, and a result handler. It then shows the dialog on the activity's
 * fragment manager.
 */
package transfer.sender;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.support.MutableLiveEvent;
import app.dadata.DadataInputDialog;
import app.ext.ExtUtilsKt;

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField;
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment;

import kotlin.jvm.functions.Function1;

public final class TransferSenderSuggestionsClickListener implements View.OnClickListener {
    /**
     * Selects the dialog's street mode and also gates the click on the field value.
     */
    public final boolean requireInput;
    public final TransferSenderFragment fragment;

    public TransferSenderSuggestionsClickListener(boolean requireInput, TransferSenderFragment transferSenderFragment) {
        this.requireInput = requireInput;
        this.fragment = transferSenderFragment;
    }

    @Override
    public final void onClick(View view) {
        TransferSenderFragment transferSenderFragment = this.fragment;
        if (this.requireInput) {
            if (this.requireInput) {
                // Street mode needs the first field to be filled in before the dialog opens.
                ValidatableField validatableField = transferSenderFragment.getMiddleNameField();
                String value = validatableField != null ? validatableField.getValue() : null;
                // A null field, null value or empty string ends the click with no dialog shown.
                if (value == null || value.length() == 0) {
                    return;
                }
            } else {
                return;
            }
        }
        FragmentManager supportFragmentManager = transferSenderFragment.requireActivity().getSupportFragmentManager();
        LifecycleOwner viewLifecycleOwner = transferSenderFragment.getViewLifecycleOwner();
        // The query handler is wrapped using a 500L delay and the view lifecycle's scope. Its work
        // is therefore tied to the fragment's view lifecycle, not the fragment's own lifecycle.
        Function1 debouncer = ExtUtilsKt.debounce(500L, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), (Function1) new SenderAddressQueryHandler(transferSenderFragment));
        MutableLiveEvent mutableLiveEvent = transferSenderFragment.getViewModel().getSuggestions();
        ValidatableField validatableField2 = transferSenderFragment.getMiddleNameField();
        String str = null;
        // A missing field or null value becomes an empty string, so the dialog setters never
        // receive null.
        String value2 = validatableField2 != null ? validatableField2.getValue() : null;
        if (value2 == null) {
            value2 = "";
        }
        ValidatableField validatableField3 = transferSenderFragment.getLastNameField();
        if (validatableField3 != null) {
            str = validatableField3.getValue();
        }
        // The same empty-string fallback applies to the getLastNameField value.
        if (str == null) {
            str = "";
        }
        boolean streetMode = this.requireInput;
        SenderDadataResultHandler creditSenderSuggestionsListener = new SenderDadataResultHandler(transferSenderFragment);
        if (supportFragmentManager != null) {
            DadataInputDialog dadataInputDialog = new DadataInputDialog();
            dadataInputDialog.setSuggestions(mutableLiveEvent);
            dadataInputDialog.setQueryListener(debouncer);
            // The getMiddleNameField value is passed as the city name in both modes.
            dadataInputDialog.setCityName(value2);
            dadataInputDialog.streetMode = streetMode;
            dadataInputDialog.resultListener = creditSenderSuggestionsListener;
            // Worked example: with requireInput true, the middle value "A" and the last value "B",
            // the dialog starts with "B". With requireInput false it starts with "A".
            dadataInputDialog.currentText = streetMode ? str : value2;
            // The dialog is shown with its class name as the fragment tag.
            dadataInputDialog.show(supportFragmentManager, DadataInputDialog.class.getName());
        }
    }
}
