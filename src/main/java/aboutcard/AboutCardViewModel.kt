/*
 * Shows a card's number, validity and CVV behind masks and fetches the real values from appApi
 * only when the user first asks to reveal or copy one. Fetched values are cached in private
 * strings, where an empty string means "not fetched yet", so an empty or missing response makes
 * the next request fetch again. The switch methods toggle each LiveData between its mask and the
 * cached value. The copy methods post the value to a one-shot event. Number and validity share one
 * requisites request, and the CVV comes from a separate request.
 */
package aboutcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.ui.mask.MaskedTextHelper.applySlots
import app.ui.mask.MaskedTextHelper.maskedNumberSlots
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.CardRequisites
import kotlinx.coroutines.launch
import ru.tinkoff.decoro.slots.PredefinedSlots

class AboutCardViewModel(
    val card: Card,
) : BaseViewModel() {

    private var formattedNumber: String = ""
    // Only the last four digits are shown while the number is hidden
    private val maskedNumber = try {
        // A number shorter than 16 characters fails the check, so the masked value falls back to
        // an empty string.
        card.number.also { check(it.length >= 16) }.takeLast(4).applySlots(maskedNumberSlots)
    } catch (t: Throwable) {
        ""
    }
    /**
     * Each display LiveData starts at its mask, so the screen opens with every value hidden until
     * a switch method runs.
     */
    private val maskedNumberLiveData = MutableLiveData<String>(maskedNumber)
    val maskedNumberData: LiveData<String>
        get() = maskedNumberLiveData

    val numberEvent = MutableLiveEvent<String>()
    val numberEvents: MutableLiveEvent<String>
        get() = numberEvent

    private var validityText: String = ""
    private val maskedValidity = "*/*"
    private val maskedValidityLiveData = MutableLiveData<String>(maskedValidity)
    val maskedValidityData: LiveData<String>
        get() = maskedValidityLiveData

    val validityEvent = MutableLiveEvent<String>()
    val validityEvents: MutableLiveEvent<String>
        get() = validityEvent

    private var cvvText: String = ""
    private val maskedCvv = "***"
    private val maskedCvvLiveData = MutableLiveData<String>(maskedCvv)
    val maskedCvvData: LiveData<String>
        get() = maskedCvvLiveData

    val cvvEvent = MutableLiveEvent<String>()
    val cvvEvents: MutableLiveEvent<String>
        get() = cvvEvent

    /**
     * Fills both formattedNumber and validityText from one response, so revealing or copying
     * either the number or the validity also caches the other. The loading flag is raised before
     * the call and lowered after it.
     */
    private suspend fun getCardRequisites(): Pair<String, String> {
        mutableLoading.postValue(true)
        val request: CardRequisites? = appApi.getCardRequisites(card.id).value as CardRequisites?
        mutableLoading.postValue(false)
        // A null response or a missing field leaves the cache empty, so the next switch or copy
        // call fetches again instead of reusing a blank value.
        formattedNumber = request?.number?.applySlots(PredefinedSlots.CARD_NUMBER_STANDARD) ?: ""
        validityText = request?.validity ?: ""
        return Pair(formattedNumber, validityText)
    }

    /**
     * The CVV comes from its own request and is cached separately from the number and validity.
     */
    private suspend fun getCvv(): String {
        mutableLoading.postValue(true)
        val request: CardRequisites? = appApi.getCvv(card.id).value as CardRequisites?
        cvvText = request?.cvc2 ?: ""
        mutableLoading.postValue(false)
        return cvvText
    }


    fun onNumberCopyClick() = copyNumber()
    fun onValidityCopyClick() = copyValidity()
    fun onCvvCopyClick() = copyCvv()

    fun copyNumber() {
        viewModelScope.launch {
            // Once a value is cached, copying posts it at once and makes no network call.
            if (formattedNumber.isNotEmpty()) {
                numberEvent.postValue(formattedNumber)
                return@launch
            }
            val requisites = getCardRequisites()
            numberEvent.postValue(requisites.first ?: "")
        }
    }

    fun copyValidity() {
        viewModelScope.launch {
            if (validityText.isNotEmpty()) {
                validityEvent.postValue(validityText)
                return@launch
            }
            val requisites = getCardRequisites()
            validityEvent.postValue(requisites.second ?: "")
        }
    }

    fun copyCvv() {
        viewModelScope.launch {
            if (cvvText.isNotEmpty()) {
                cvvEvent.postValue(cvvText)
                return@launch
            }
            val cvv = getCvv()
            cvvEvent.postValue(cvv)
        }
    }

    fun switchNumber() {
        viewModelScope.launch {
            // When the value is cached, the method flips the display: if it currently equals the
            // mask, the full number is shown, and otherwise the mask comes back.
            if (formattedNumber.isNotEmpty()) {
                maskedNumberLiveData.postValue(
                    if (maskedNumberData.value == maskedNumber) formattedNumber
                    else maskedNumber
                )
                return@launch
            }
            val requisites = getCardRequisites()
            // The first successful fetch shows the full number right away. If the fetch yields an
            // empty string, the display stays masked.
            maskedNumberLiveData.postValue(requisites.first.ifEmpty { maskedNumber })
        }
    }

    fun switchValidity() {
        viewModelScope.launch {
            if (validityText.isNotEmpty()) {
                maskedValidityLiveData.postValue(
                    if (maskedValidityData.value == maskedValidity) validityText
                    else maskedValidity
                )
                return@launch
            }
            val requisites = getCardRequisites()
            maskedValidityLiveData.postValue(requisites.second.ifEmpty { maskedValidity })
        }
    }

    fun switchCvv() {
        viewModelScope.launch {
            if (cvvText.isNotEmpty()) {
                maskedCvvLiveData.postValue(
                    if (maskedCvvData.value == maskedCvv) cvvText
                    else maskedCvv
                )
                return@launch
            }
            val cvv = getCvv()
            // If the fetch returns no CVV, the "***" mask stays on screen.
            maskedCvvLiveData.postValue(cvv.ifEmpty { maskedCvv })
        }
    }

    /**
     * Wipes the cached secrets and overwrites every LiveData and event with an empty string. It
     * sets them synchronously, so no stale value remains when the ViewModel is destroyed.
     */
    override fun onCleared() {
        formattedNumber = ""
        validityText = ""
        cvvText = ""
        maskedNumberLiveData.value = ""
        numberEvent.value = ""
        maskedValidityLiveData.value = ""
        validityEvent.value = ""
        maskedCvvLiveData.value = ""
        cvvEvent.value = ""
        super.onCleared()
    }
}
