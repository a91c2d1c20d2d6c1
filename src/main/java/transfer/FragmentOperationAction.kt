package transfer

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.transfer.status.TransferStatusFragment

/**
 * Nothing runs until the returned lambda is invoked.
 */
fun FragmentOperationAction(fragment: TransferStatusFragment, operation: Operation): () -> Unit = {
    fragment.handleAfterOperation(operation)
}
