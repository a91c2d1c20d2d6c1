/*
 * Drives the sender step of a transfer: it registers transferData with primaryErrorSource, fetches
 * suggestions, and on continue may upload a document photo before acting on withdrawType. Results
 * reach the screen through MutableLiveEvent streams, some exposed under several names.
 */
package transfer.sender

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import app.transfer.SendUserDocumentUseCase
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.SuggestionValue
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.request.SuggestionsReq
import com.cyrafen.unistream.domen.model.request.toPhoneTransferReq
import java.io.File
import kotlinx.coroutines.launch
import util.orFalse

class TransferSenderViewModel(
  private val transferRepository: OperationOrdersApi,
  private val sendDocumentUseCase: SendUserDocumentUseCase,
  val transferData: TransferData
) : BaseViewModel() {

  /**
   * Read once at construction, so later changes to user, session or countries are not seen here.
   */
  val senderAndConfig = Triple(
    primaryErrorSource.userFlow.value,
    primaryErrorSource.sessionLiveData.value,
    primaryErrorSource.countriesFlow.value
  )

  private val _suggestions = MutableLiveEvent<List<SuggestionValue>>()
  val suggestions: MutableLiveEvent<List<SuggestionValue>> = _suggestions

  private val _documentFile = MutableLiveEvent<File>()
  val documentFile: MutableLiveEvent<File> = _documentFile
  /**
   * mutableDocumentFile and fileLiveData return the same event object as documentFile.
   */
  val mutableDocumentFile get() = _documentFile
  val fileLiveData get() = documentFile

  private val _flowState = MutableLiveEvent<SenderUiEvent>()
  val flowState: MutableLiveEvent<SenderUiEvent> = _flowState
  val navigationEvent get() = flowState

  private val _unitEvent = MutableLiveEvent<Unit>()
  val unitEvent: MutableLiveEvent<Unit> = _unitEvent
  val removeFileLiveData get() = unitEvent

  /** Sender categories the form shows (see getSenderCategories). */
  val currencies get() = getSenderCategories()

  /**
   * Runs first, so primaryErrorSource holds transferData before any request.
   */
  init {
    primaryErrorSource.saveTransferData(transferData)
  }

  fun getSuggestions(query: String) {
    viewModelScope.launch {
      val result = primaryErrorSource.getSuggestions(SuggestionsReq(query))
      // Only ValueWithUrl is posted, with a null list becoming empty; other results are dropped.
      if (result is RequestState.ValueWithUrl) {
        _suggestions.postValue(result.value ?: emptyList())
      }
    }
  }

  fun continueTransfer() {
    viewModelScope.launch {
      loading.postValue(true)
      // When no photo is required the upload is skipped and counts as success.
      val requirePhoto = isDocumentPhotoRequired()
      sendDocumentUseCase.documentFile = documentFile.value
      val typeSuccess = if (requirePhoto) sendDocumentUseCase.sendUserDocuments() else true
      if (typeSuccess) {
        // Fires for every withdraw type once the upload step succeeds, even ahead of Failed.
        _unitEvent.postValue(Unit)
        if (transferData.withdrawType == PaymentType.PHONE) {
          createPhoneOperation()
        } else if (transferData.withdrawType == PaymentType.ALFAPARCEL) {
          _flowState.postValue(SenderUiEvent.Confirmed)
        } else {
          _flowState.postValue(SenderUiEvent.Failed)
        }
      }
      // Cleared after createPhoneOperation finishes; a failed upload clears loading without any
      // event.
      loading.postValue(false)
    }
  }

  private suspend fun createPhoneOperation() {
    val request = transferData.toPhoneTransferReq()
    val result = transferRepository.createPhoneTransfer(request)
    if (result is RequestState.ValueWithUrl) {
      // Saved on the shared transferData, then Dismissed closes the step.
      transferData.operation = result.value
      _flowState.postValue(SenderUiEvent.Dismissed)
    } else if (result is RequestState.TitleAndDescription) {
      // A null description posts an empty message; other result types post nothing.
      errorEvent.postValue(result.description ?: "")
    }
  }

  // Sender categories of the selected payment system, or of the recipient country otherwise.
  private fun getSenderCategories(): ArrayList<Category>? {
    // Example: PHONE listed in the country's payment systems yields that system's categories;
    // CARD, WALLYPAY or an unlisted type use the country's categories; no country gives null.
    return (if (transferData.recipientCountry?.paymentSystems?.any { paymentSystem ->
        paymentSystem.code == transferData.withdrawType
      } == true) {
      if (transferData.withdrawType != PaymentType.CARD && transferData.withdrawType != PaymentType.WALLYPAY) {
        transferData.recipientCountry?.paymentSystems?.firstOrNull { paymentSystem ->
          paymentSystem.code == transferData.withdrawType
        }?.categories
      } else {
        transferData.recipientCountry?.categories
      }
    } else transferData.recipientCountry?.categories)?.filterTo(ArrayList()) { category ->
      category.category == "sender"
    }
  }

  fun isSenderDocumentAvailable() = isDocumentPhotoRequired()

  private fun isDocumentPhotoRequired(): Boolean {
    // Requires both the user's needDocumentPhoto flag and a non-empty sender category list.
    return primaryErrorSource.userFlow.value?.needDocumentPhoto.orFalse() && getSenderCategories()?.isNotEmpty().orFalse()
  }

}
