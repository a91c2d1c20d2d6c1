/*
 * A zero-argument function that moves the captured fragment to the revoke screen for the operation
 * given at construction.
 */
package app.navigation.operations

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment

class OpenOperationAction(
    fragment: OperationDetailsFragment,
    operation: Operation
) : Function0<Unit> by ({
    fragment.navigateTo(
        ActionOperationDetailsToRevokeOperation(operation)
    )
})
