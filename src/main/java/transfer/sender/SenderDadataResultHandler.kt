/*
 * Copies a DadataResult suggestion into the address fields that SenderFieldBinder stored on the
 * fragment under name-style properties. middleNameField holds city, lastNameField street,
 * firstNameField house and phoneField apartment. Each case writes the parts it carries and blanks
 * finer ones. Unbound fields are null and skipped.
 */
package transfer.sender

import app.binding.ScanDocumentFormBinding2
import com.cyrafen.unistream.domen.model.DadataResult
import com.cyrafen.unistream.presentation.screens.transfer.sender.TransferSenderFragment

internal class SenderDadataResultHandler(
    private val fragment: TransferSenderFragment
) : Function1<DadataResult, Unit> {
    override fun invoke(result: DadataResult) {
        when (result) {
            is DadataResult.City -> {
                // For example, a City result keeps only the city and empties street and house; a
                // null city becomes an empty string.
                fragment.middleNameField?.setValue(result.city.orEmpty())
                fragment.lastNameField?.setValue("")
                fragment.firstNameField?.setValue("")
            }
            is DadataResult.CityStreet -> {
                fragment.middleNameField?.setValue(result.city.orEmpty())
                fragment.lastNameField?.setValue(result.street.orEmpty())
                fragment.firstNameField?.setValue("")
            }
            is DadataResult.CityStreetHouse -> {
                fragment.middleNameField?.setValue(result.city.orEmpty())
                fragment.lastNameField?.setValue(result.street.orEmpty())
                fragment.firstNameField?.setValue(result.house.orEmpty())
            }
            is DadataResult.Street -> {
                fragment.lastNameField?.setValue(result.street.orEmpty())
                fragment.firstNameField?.setValue("")
            }
            is DadataResult.StreetHouse -> {
                fragment.lastNameField?.setValue(result.street.orEmpty())
                fragment.firstNameField?.setValue(result.house.orEmpty())
            }
            else -> {}
        }
        // This runs for every result, even unmatched types, so the apartment is always emptied
        // before states are refreshed and the form loses focus.
        fragment.phoneField?.setValue("")
        fragment.refreshFieldStates()
        (fragment.binding as ScanDocumentFormBinding2).containerLayout.clearFocus()
    }
}
