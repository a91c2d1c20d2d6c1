/*
 * Configures each form field view as it is handed in. The four address fields are found by
 * identifier and stored on the fragment, where DadataResultHandler later fills them. The city and
 * street fields become non-focusable views with click handlers built from ActionClickListener.
 * Every field then gets a binding that matches its type: document types, countries, an input
 * filter or a change listener. Each of those callbacks ends in the fragment's save-button state
 * refresh.
 */
package app.personaldata

import app.credit.nav.ActionClickListener
import com.cyrafen.unistream.presentation.screens.identification.main.applyDefaultFilters
import app.valdalor.CountryFieldView
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class FieldViewConfigurator(
    private val fragment: PersonalDataFragment,
    private val documentTypes: List<DocumentType>,
    private val countries: List<Country>
) : (ValidatableField) -> Unit {
    override fun invoke(fieldView: ValidatableField) {
        // Fields with other identifiers are not stored on the fragment, so suggestion results
        // never write to them.
        when (fieldView.field.identifier) {
            "sender_address_City" -> {
                with(fieldView.view) {
                    // Non-focusable means a tap goes to the click listener instead of starting
                    // text entry.
                    isFocusable = false
                    setOnClickListener(
                        ActionClickListener(
                            false,
                            fragment,
                            1
                        )
                    )
                }
                fragment.firstFieldComponent = fieldView
            }
            "sender_address_Street" -> {
                with(fieldView.view) {
                    isFocusable = false
                    setOnClickListener(
                        ActionClickListener(
                            true,
                            fragment,
                            1
                        )
                    )
                }
                fragment.secondFieldComponent = fieldView
            }
            "sender_address_House" -> fragment.thirdFieldComponent = fieldView
            "sender_address_Apartment" -> fragment.fourthFieldComponent = fieldView
        }
        // Visibility is recomputed after every field, so it reflects whichever address fields have
        // been registered so far.
        fragment.updateFieldVisibility()

        // Field types not matched here get no listener, so changes to them never refresh the save
        // button.
        when (fieldView) {
            is SelectableFieldComponent -> fieldView.bindDocumentTypes(
                documentTypes,
                fieldView.field.userValue,
                FragmentRefreshOnInput(fragment)
            )
            is EditableFieldComponent -> {
                // Input is limited by CYRILLIC_OR_LATIN_PATTERN before the change listener is
                // attached.
                fieldView.applyDefaultFilters(ValidatableField.CYRILLIC_OR_LATIN_PATTERN)
                fieldView.setOnValueChangedListener(FragmentRefreshAction(fragment))
            }
            is DateFieldComponent -> fieldView.setOnValueChangedListener(
                FragmentReloadTask(
                    fragment
                )
            )
            is CountryFieldView -> fieldView.bindCountries(
                countries,
                fieldView.field.userValue,
                FragmentRefreshOnChange(fragment)
            )
        }
    }
}
