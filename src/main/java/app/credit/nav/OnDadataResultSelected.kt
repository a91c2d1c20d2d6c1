/*
 * Copies a chosen address suggestion into the sender address inputs that SenderFieldBinder
 * registered: city into lastNameInput, street into firstNameInput and house into middleNameInput.
 * Parts that a suggestion type lacks are cleared. Street and StreetHouse leave the city input as
 * it is, and the apartment input (documentInput) is always cleared.
 */
package app.credit.nav

import com.cyrafen.unistream.domen.model.DadataResult
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class OnDadataResultSelected(val fragment: CreditSenderFragment) : Function1<DadataResult, Unit> {
    override fun invoke(value: DadataResult) {
        if (value is DadataResult.City) {
            // A null part becomes an empty string, and the ?. call skips any input that has not
            // been bound yet.
            fragment.lastNameInput?.setValue((value as DadataResult.City).city ?: "")
            fragment.firstNameInput?.setValue("")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.CityStreet) {
            fragment.lastNameInput?.setValue((value as DadataResult.CityStreet).city ?: "")
            fragment.firstNameInput?.setValue((value as DadataResult.CityStreet).street ?: "")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.CityStreetHouse) {
            fragment.lastNameInput?.setValue((value as DadataResult.CityStreetHouse).city ?: "")
            fragment.firstNameInput?.setValue((value as DadataResult.CityStreetHouse).street ?: "")
            fragment.middleNameInput?.setValue((value as DadataResult.CityStreetHouse).house ?: "")
        } else if (value is DadataResult.Street) {
            fragment.firstNameInput?.setValue((value as DadataResult.Street).street ?: "")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.StreetHouse) {
            fragment.firstNameInput?.setValue((value as DadataResult.StreetHouse).street ?: "")
            fragment.middleNameInput?.setValue((value as DadataResult.StreetHouse).house ?: "")
        }

        // Runs for every result type, including one that matches no branch, and then takes focus
        // off the content layout.
        fragment.documentInput?.setValue("")
        CreditSenderFragment.updateValdaLor(fragment)
        fragment.binding.contentLayout.clearFocus()
    }
}
