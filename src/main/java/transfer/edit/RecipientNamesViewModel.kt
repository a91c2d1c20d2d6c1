package transfer.edit

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs
import com.cyrafen.unistream.domen.model.Operation

class RecipientNamesViewModel(private val operation: Operation) : BaseViewModel() {

    /**
     * Seeded from the operation. Reassigning these leaves the operation's own fields unchanged.
     */
    var recipientLastName = operation.recipientLastName
    var recipientFirstName = operation.recipientFirstName
    var recipientMiddleName = operation.recipientMiddleName

    /**
     * The edit-card screen's arguments, emitted on continue: the operation and the names as entered,
     * the middle name empty when the recipient has [noMiddleName].
     */
    val editCard = MutableLiveEvent<TransferEditArgs>()

    fun onContinueClicked(noMiddleName: Boolean) {
        editCard.value = TransferEditArgs(operation, recipientLastName, recipientFirstName, if (noMiddleName) "" else recipientMiddleName)
    }
}
