package transfer.nav

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.transfer.BeneficiaryDataValidator
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.SepaPaymentPurpose
import com.cyrafen.unistream.domen.model.TransferData
import okhttp3.MultipartBody

/**
 * The recipient step of a transfer abroad: the names, phone and SEPA purpose the user enters, and
 * the invoice a SEPA company transfer needs attached.
 */
class TransferRecipientViewModel(
    val useCase: BeneficiaryDataValidator,
    val transferData: TransferData
) : BaseViewModel() {

    var lastName = transferData.recipientLastName
    var firstName = transferData.recipientFirstName
    var middleName = transferData.recipientMiddleName
    var companyName = transferData.beneficiaryUrName
    var phoneNumber = ""
    var formattedPhone = ""

    var purposes: List<SepaPaymentPurpose> = emptyList()
    var selectedPurpose: SepaPaymentPurpose? = null

    /** The country whose phone code and mask the recipient's phone uses. */
    val country = MutableLiveData<Country?>(transferData.recipientCountry)
    val selectedCountry get() = country
    val selectedCountryData get() = country

    /** The phone as typed (with the mask's characters). */
    var rawPhone by ::formattedPhone

    fun updatePhoneDigits(digits: String) {
        phoneNumber = digits
    }

    /** The id of the attached invoice; empty or null while none is attached. */
    val pinInvoice = MutableLiveData<String?>()

    /** Accounts attached to the recipient, one line each. */
    val accounts = MutableLiveData<List<String>>()

    /** Fires when the form is accepted and the transfer may go on. */
    val validityEvent = MutableLiveEvent<Unit>()

    fun onContinueClicked() {
        validityEvent.value = Unit
    }

    /** Uploads the picked invoice and pins its id; a failed upload leaves the pin as it was. */
    fun uploadFile(part: MultipartBody.Part) = launch {
        mutableLoading.postValue(true)
        val result = primaryErrorSource.uploadOperationDocument(part)
        mutableLoading.postValue(false)
        if (result is RequestState.ValueWithUrl) pinInvoice.postValue(result.value)
    }
}
