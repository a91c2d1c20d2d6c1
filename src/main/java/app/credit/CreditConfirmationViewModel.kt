package app.credit

import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.Operation

/**
 * The last credit step: the created operation replaces its entry in the repository's operation
 * list. Without an operation nothing is saved.
 */
class CreditConfirmationViewModel : BaseViewModel() {

    fun saveOperation(operation: Operation?) {
        operation?.let { appApi.saveOperation(it) }
    }
}
