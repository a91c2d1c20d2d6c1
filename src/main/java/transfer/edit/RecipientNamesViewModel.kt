package transfer.edit

import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.Operation

class RecipientNamesViewModel(private val operation: Operation) : BaseViewModel() {

    /**
     * Seeded from the operation. Reassigning these leaves the operation's own fields unchanged.
     */
    var recipientLastName = operation.recipientLastName
    var recipientFirstName = operation.recipientFirstName
    var recipientMiddleName = operation.recipientMiddleName
}
