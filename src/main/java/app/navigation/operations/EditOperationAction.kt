/*
 * Exposes the details view model's edit request as a zero-argument function, built by delegating
 * to a lambda.
 */
package app.navigation.operations

import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment

class EditOperationAction(
    fragment: OperationDetailsFragment
) : Function0<Unit> by ({
    /**
     * The view model is read from the captured fragment each time the function is invoked, not
     * when the action is created.
     */
    fragment.viewModel.editOperation()
})
