/*
 * Opens an address-style suggestion dialog (DadataInputDialog) when a view is clicked, on one of
 * two host screens picked by variant. In onClick, the primary and secondary input fields of the
 * host are read first. A debounced query callback and a result handler bound to the same fragment
 * are built next, then the dialog is configured and shown on the activity's fragment manager. In
 * secondary mode the click is ignored until the primary field holds text, and the dialog then
 * starts from the secondary field's text in street mode.
 */
package app.credit.nav;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.base.BaseBindingFragment;
import app.core.support.MutableLiveEvent;
import app.dadata.DadataInputDialog;
import app.ext.ExtUtilsKt;
import app.personaldata.DadataResultHandler;
import app.personaldata.SuggestionRequester;

import com.cyrafen.unistream.presentation.custom.fields.ValidatableField;
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment;
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the host type: 0 means fragment must be a CreditSenderFragment, and any other value
     * means a PersonalDataFragment; onClick casts accordingly, so a mismatch throws
     * ClassCastException.
     */
    public final int variant;
    /**
     * When true, the dialog opens with streetMode set and seeded from the secondary field, and
     * only if the primary field already holds text.
     */
    public final boolean useSecondaryField;
    /**
     * Host screen that supplies the input fields, the view model's suggestion stream, the fragment
     * manager and the view lifecycle scope.
     */
    public final BaseBindingFragment fragment;

    public ActionClickListener(boolean useSecondaryField, BaseBindingFragment fragment, int variant) {
        this.variant = variant;
        this.useSecondaryField = useSecondaryField;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.variant;
        String secondaryValue = "";
        String secondaryFieldValue = null;
        boolean useSecondary = this.useSecondaryField;
        // Starts true and is cleared only when the primary field is absent, returns null or
        // returns ""; it is only consulted in secondary mode.
        boolean hasQuery = true;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (which) {
            case 0:
                CreditSenderFragment creditSenderFragment = (CreditSenderFragment) baseBindingFragment;
                int creditClassInit = CreditSenderFragment.classInit;
                if (useSecondary) {
                    if (useSecondary) {
                        ValidatableField validatableField = creditSenderFragment.getLastNameInput();
                        String value = validatableField != null ? validatableField.getValue() : null;
                        // Example: with useSecondaryField true and getLastNameInput returning ""
                        // the click does nothing, while "abc" lets it proceed to build the dialog.
                        if (value == null || value.length() == 0) {
                            hasQuery = false;
                        }
                        // the secondary value can only be picked once the query field is filled in
                        if (!hasQuery) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this click must arrive while the screen is shown.
                FragmentManager supportFragmentManager = creditSenderFragment.requireActivity().getSupportFragmentManager();
                LifecycleOwner viewLifecycleOwner = creditSenderFragment.getViewLifecycleOwner();
                // The OnAddressSearch for this fragment is passed to ExtUtilsKt.debounce with 500
                // ms and the view lifecycle scope, and the returned function becomes the dialog's
                // query listener.
                Function1 debounceCallback = ExtUtilsKt.debounce(500L, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), (Function1) new OnAddressSearch(creditSenderFragment));
                // The view model's suggestions event is handed to the dialog as the source it
                // shows results from.
                MutableLiveEvent mutableLiveEvent = creditSenderFragment.getViewModel().getSuggestions();
                ValidatableField validatableField2 = creditSenderFragment.getLastNameInput();
                String value2 = validatableField2 != null ? validatableField2.getValue() : null;
                // Normalised to "" so setCityName and currentText never receive null.
                if (value2 == null) {
                    value2 = "";
                }
                ValidatableField validatableField3 = creditSenderFragment.getFirstNameInput();
                if (validatableField3 != null) {
                    secondaryFieldValue = validatableField3.getValue();
                }
                // secondaryValue keeps its initial "" when the secondary field is absent or
                // returns null.
                if (secondaryFieldValue != null) {
                    secondaryValue = secondaryFieldValue;
                }
                OnDadataResultSelected onDadataResultSelected = new OnDadataResultSelected(creditSenderFragment);
                // No dialog is shown if there is no fragment manager; the click then ends
                // silently.
                if (supportFragmentManager != null) {
                    DadataInputDialog dadataInputDialog = new DadataInputDialog();
                    dadataInputDialog.setSuggestions(mutableLiveEvent);
                    dadataInputDialog.setQueryListener(debounceCallback);
                    dadataInputDialog.setCityName(value2);
                    dadataInputDialog.streetMode = useSecondary;
                    dadataInputDialog.resultListener = onDadataResultSelected;
                    // Example: primary "abc", secondary null: in secondary mode the dialog starts
                    // with "", otherwise with "abc"; setCityName always gets "abc".
                    dadataInputDialog.currentText = useSecondary ? secondaryValue : value2;
                    // The class name is used as the fragment tag for every dialog shown from here.
                    dadataInputDialog.show(supportFragmentManager, DadataInputDialog.class.getName());
                    return;
                }
                return;
            default:
                // Same flow as variant 0, but with PersonalDataFragment's first and second field
                // components, a SuggestionRequester as the debounced query target,
                // getMutableSuggestions as the source and DadataResultHandler for results.
                PersonalDataFragment personalDataFragment = (PersonalDataFragment) baseBindingFragment;
                int personalClassInit = PersonalDataFragment.classInit;
                if (useSecondary) {
                    if (useSecondary) {
                        ValidatableField validatableField4 = personalDataFragment.getFirstFieldComponent();
                        String value3 = validatableField4 != null ? validatableField4.getValue() : null;
                        if (value3 == null || value3.length() == 0) {
                            hasQuery = false;
                        }
                        if (!hasQuery) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                FragmentManager supportFragmentManager2 = personalDataFragment.requireActivity().getSupportFragmentManager();
                LifecycleOwner viewLifecycleOwner2 = personalDataFragment.getViewLifecycleOwner();
                Function1 debounceCallback2 = ExtUtilsKt.debounce(500L, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), (Function1) new SuggestionRequester(personalDataFragment));
                LiveData mutableLiveEvent2 = personalDataFragment.getViewModel().getMutableSuggestions();
                ValidatableField validatableField5 = personalDataFragment.getFirstFieldComponent();
                String value4 = validatableField5 != null ? validatableField5.getValue() : null;
                if (value4 == null) {
                    value4 = "";
                }
                ValidatableField validatableField6 = personalDataFragment.getSecondFieldComponent();
                if (validatableField6 != null) {
                    secondaryFieldValue = validatableField6.getValue();
                }
                if (secondaryFieldValue != null) {
                    secondaryValue = secondaryFieldValue;
                }
                DadataResultHandler dadataResultHandler = new DadataResultHandler(personalDataFragment);
                if (supportFragmentManager2 != null) {
                    DadataInputDialog dadataInputDialog2 = new DadataInputDialog();
                    dadataInputDialog2.setSuggestions(mutableLiveEvent2);
                    dadataInputDialog2.setQueryListener(debounceCallback2);
                    dadataInputDialog2.setCityName(value4);
                    dadataInputDialog2.streetMode = useSecondary;
                    dadataInputDialog2.resultListener = dadataResultHandler;
                    // The secondary value is chosen only in street mode; otherwise the dialog
                    // starts from the first field component's text.
                    dadataInputDialog2.currentText = useSecondary ? secondaryValue : value4;
                    dadataInputDialog2.show(supportFragmentManager2, DadataInputDialog.class.getName());
                    return;
                }
                return;
        }
    }
}
