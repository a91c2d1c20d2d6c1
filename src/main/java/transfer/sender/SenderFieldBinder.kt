/*
 * Binds each ValidatableField of the sender form. By identifier, it stores the four address fields
 * on the fragment and makes Street and City open suggestions on click. By component type, it
 * attaches data and a change listener, and each listener ends in updateContinueState. From
 * sourceData, only the document types and countries are read.
 */
package transfer.sender

import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.User
import app.valdalor.CountryFieldView
import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderFieldBinder(
    private val fragment: TransferSenderFragment,
    private val sourceData: Triple<User?, List<DocumentType>?, List<Country>?>
) : Function1<ValidatableField, Unit> {
    override fun invoke(field: ValidatableField) {
        // SenderDadataResultHandler writes through these properties, so the identifier-to-property
        // mapping here must match it. Other identifiers skip this step.
        when (field.field.identifier) {
            "sender_address_Street" -> {
                // Street and City take no focus. A click runs TransferSenderSuggestionsClickListener, and
                // its flag tells the two apart.
                field.view.isFocusable = false
                field.view.setOnClickListener(TransferSenderSuggestionsClickListener(true, fragment))
                fragment.lastNameField = field
            }
            "sender_address_House" -> {
                fragment.firstNameField = field
            }
            "sender_address_City" -> {
                field.view.isFocusable = false
                field.view.setOnClickListener(TransferSenderSuggestionsClickListener(false, fragment))
                fragment.middleNameField = field
            }
            "sender_address_Apartment" -> {
                fragment.phoneField = field
            }
        }
        // This runs once per bound field, even for fields with no address role.
        fragment.refreshFieldStates()
        // A null document type or country list becomes empty, so the field binds with no options.
        // A component type matching no branch gets no listener.
        when (field) {
            is SelectableFieldComponent -> field.bindDocumentTypes(
                sourceData.second.orEmpty(),
                field.field.userValue,
                SenderTextChangedHandler(fragment)
            )
            is EditableFieldComponent -> {
                field.applyInputFilters(ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN)
                field.setOnValueChangedListener(SenderUpdateAction(fragment))
            }
            is DateFieldComponent -> field.setOnValueChangedListener(SenderRefreshAction(fragment))
            is CountryFieldView -> CountryFieldView.bindCountries(
                field,
                sourceData.third.orEmpty(),
                field.field.userValue,
                SenderSearchChangedHandler(fragment)
            )
        }
    }

}
