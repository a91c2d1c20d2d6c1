/*
 * Wires each sender form field as it is created. Address fields are recorded on the fragment by
 * their identifier, and each field type gets its data and a listener that re-evaluates the
 * continue button. Selectable fields get document types from the session data and country fields
 * get the country list, each falling back to an empty list while the LiveData holds no value.
 */
package app.credit.nav

import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment
import app.valdalor.CountryFieldView

class SenderFieldBinder(val fragment: CreditSenderFragment) : Function1<ValidatableField, Unit> {
    override fun invoke(fieldView: ValidatableField) {
        when (fieldView.getField().identifier) {
            "sender_address_Street" -> {
                // The street and city inputs take no focus, so a tap runs ActionClickListener
                // instead; its flag is true here and false for the city.
                fragment.firstNameInput = fieldView
                fieldView.getView().setFocusable(false)
                fieldView.getView().setOnClickListener(ActionClickListener(true, fragment, 0))
            }
            "sender_address_House" -> fragment.middleNameInput = fieldView
            "sender_address_City" -> {
                fragment.lastNameInput = fieldView
                fieldView.getView().setFocusable(false)
                fieldView.getView().setOnClickListener(ActionClickListener(false, fragment, 0))
            }
            "sender_address_Apartment" -> fragment.documentInput = fieldView
            else -> {}
        }
        // Called for every field, including ones with an unmatched identifier, before any
        // type-specific binding.
        CreditSenderFragment.updateValdaLor(fragment)
        if (fieldView is SelectableFieldComponent) {
            SelectableFieldComponent.bindDocumentTypes(
                fieldView,
                fragment.viewModel.appApi.sessionLiveData.value ?: emptyList(),
                fieldView.getField().userValue,
                SenderRefreshOnStringChange(fragment)
            )
            // Selectable fields stop here, so they get no input filter and no value listener.
            return
        }
        // Editable fields get the CYRILLIC_OR_LATIN_PATTERN filter, and a field that matches none
        // of these types keeps only its registration.
        if (fieldView is EditableFieldComponent) {
            (fieldView as EditableFieldComponent).applyInputFilters(ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN)
            (fieldView as EditableFieldComponent).setOnValueChangedListener(
                SenderRefreshOnAction(fragment)
            )
        } else if (fieldView is DateFieldComponent) {
            (fieldView as DateFieldComponent).setOnValueChangedListener(
                SenderRefreshOnDateChange(fragment)
            )
        } else if (fieldView is CountryFieldView) {
            CountryFieldView.bindCountries(
                fieldView,
                fragment.viewModel.appApi.countriesLiveData.value ?: emptyList(),
                fieldView.getField().userValue,
                SenderRefreshOnTextChange(fragment)
            )
        }
    }
}
