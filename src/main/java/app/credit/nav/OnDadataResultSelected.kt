package app.credit.nav

import com.cyrafen.unistream.domen.model.DadataResult
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class OnDadataResultSelected(val fragment: CreditSenderFragment) : Function1<DadataResult, Unit> {
    override fun invoke(value: DadataResult) {
        // Each result kind fills only the parts it carries, and null parts become empty strings.
        // City clears street and house. The Street kinds leave the city field as it is.
        if (value is DadataResult.City) {
            fragment.lastNameInput?.setValue((value as DadataResult.City).getCity() ?: "")
            fragment.firstNameInput?.setValue("")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.CityStreet) {
            fragment.lastNameInput?.setValue((value as DadataResult.CityStreet).getCity() ?: "")
            fragment.firstNameInput?.setValue((value as DadataResult.CityStreet).getStreet() ?: "")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.CityStreetHouse) {
            fragment.lastNameInput?.setValue((value as DadataResult.CityStreetHouse).getCity() ?: "")
            fragment.firstNameInput?.setValue((value as DadataResult.CityStreetHouse).getStreet() ?: "")
            fragment.middleNameInput?.setValue((value as DadataResult.CityStreetHouse).getHouse() ?: "")
        } else if (value is DadataResult.Street) {
            fragment.firstNameInput?.setValue((value as DadataResult.Street).getStreet() ?: "")
            fragment.middleNameInput?.setValue("")
        } else if (value is DadataResult.StreetHouse) {
            fragment.firstNameInput?.setValue((value as DadataResult.StreetHouse).getStreet() ?: "")
            fragment.middleNameInput?.setValue((value as DadataResult.StreetHouse).getHouse() ?: "")
        }

        // No result kind carries a value for this field, so it is always cleared.
        fragment.documentInput?.setValue("")
        // Field views refresh only after all values are set.
        CreditSenderFragment.updateValdaLor(fragment)
        // Clearing focus after the fields are filled.
        fragment.binding.contentLayout.clearFocus()
    }
}
