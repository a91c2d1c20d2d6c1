/*
 * Writes an address suggestion result into the personal-data form's address fields. City, street
 * and house results fill the first three fields, and each of those fields below the deepest part
 * supplied is emptied. Street-only results leave the first field untouched. Whatever the result,
 * the fourth field is then emptied, field visibility is refreshed and focus is cleared.
 */
package app.personaldata

import app.binding.EditableFormBinding
import com.cyrafen.unistream.domen.model.DadataResult
import com.cyrafen.unistream.presentation.screens.profile.personal_data.PersonalDataFragment

class DadataResultHandler(private val fragment: PersonalDataFragment) : (DadataResult) -> Unit {
    override fun invoke(result: DadataResult) {
        // Null parts become empty strings: a CityStreet result with a null street empties the
        // second field as well as the third. Each call is skipped while its component is still
        // unassigned.
        when (result) {
            is DadataResult.City -> {
                fragment.firstFieldComponent?.setValue(result.city ?: "")
                fragment.secondFieldComponent?.setValue("")
                fragment.thirdFieldComponent?.setValue("")
            }
            is DadataResult.CityStreet -> {
                fragment.firstFieldComponent?.setValue(result.city ?: "")
                fragment.secondFieldComponent?.setValue(result.street ?: "")
                fragment.thirdFieldComponent?.setValue("")
            }
            is DadataResult.CityStreetHouse -> {
                fragment.firstFieldComponent?.setValue(result.city ?: "")
                fragment.secondFieldComponent?.setValue(result.street ?: "")
                fragment.thirdFieldComponent?.setValue(result.house ?: "")
            }
            is DadataResult.Street -> {
                fragment.secondFieldComponent?.setValue(result.street ?: "")
                fragment.thirdFieldComponent?.setValue("")
            }
            is DadataResult.StreetHouse -> {
                fragment.secondFieldComponent?.setValue(result.street ?: "")
                fragment.thirdFieldComponent?.setValue(result.house ?: "")
            }
        }
        // This runs after every result type, so a value typed into the fourth field is dropped
        // whenever the address above it changes.
        fragment.fourthFieldComponent?.setValue("")
        fragment.updateFieldVisibility()

        (fragment.binding as EditableFormBinding).contentLayout.clearFocus()
    }
}
