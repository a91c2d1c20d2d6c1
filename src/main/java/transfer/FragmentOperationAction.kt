/*
 * Packages a fragment and an operation as a no-argument callback that passes the operation to the
 * fragment's after-operation handler.
 */
package transfer

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.transfer.status.TransferStatusFragment

/**
 * Nothing runs until it is invoked.
 */
class FragmentOperationAction(private val fragment: TransferStatusFragment, private val operation: Operation) : () -> Unit {
    override fun invoke() = fragment.handleAfterOperation(operation)
}
