/*
 * Confirms a transfer by SMS code and then moves the user on from the confirmation screen. The
 * view model is created from the data carried in the navigation arguments. Its error stream opens
 * the transfer error screen, and a true success value pops back. When the code is accepted, a
 * known operation rebuilds the graph with history as its start and opens that operation's status;
 * with no operation the screen just pops back.
 */
package com.cyrafen.unistream.presentation.screens.transfer.confirmation

import app.ext.restartGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.SmsConfirmFragment
import com.cyrafen.unistream.R
import app.history.navigation.ActionHistoryToTransferStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.nav.transfer.ActionTransferConfirmationToTransferError
import app.nav.transfer.TransferConfirmationFragmentArgs
import app.nav.transfer.TransferConfirmationViewModel

class TransferConfirmationFragment : SmsConfirmFragment<TransferConfirmationViewModel>() {
    private val navArgsDelegate: TransferConfirmationFragmentArgs by navArgs()

    /**
     * The arguments are read only when the view model is first created, so it receives the request
     * data passed to this screen.
     */
    override val viewModel: TransferConfirmationViewModel by viewModel {
        parametersOf(navArgsDelegate.data)
    }

    override fun observeViewModel() {
        // The base observers are kept because super runs before the screen-specific ones are
        // added.
        super.observeViewModel()
        viewModel.error.observe(viewLifecycleOwner) {
            navigateTo(ActionTransferConfirmationToTransferError(it))
        }
        viewModel.success.observe(viewLifecycleOwner) {
            // A false success value is ignored, so only true leaves the screen.
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCodeAccepted() {
        val currentOperation = viewModel.operation
        if (currentOperation != null) {
            // Make the history screen the graph's start, then open the operation status on top of it
            val navController = findNavController()
            val graph = findNavController().graph
            graph.setStartDestination(R.id.nav_history)
            navController.restartGraph(graph, null)
            // This action runs after the restart, so the status screen opens over the new history
            // start rather than over the old stack.
            navigateTo(ActionHistoryToTransferStatus(currentOperation))
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * A rejected code's message is shown from the view model's error, as on the other code screens.
     */
    override fun onCodeRejected() = Unit

}
