/*
 * Lets the user pick a card for a mobile payment, then routes to the payment web page, the
 * transfer status or an error screen. The view model is built from the navigation argument's
 * mobileData. setupView wires the card list adapter and the pay button, and observeViewModel feeds
 * cards, button state, redirect URLs and outcomes back into the view. A URL handed back through
 * the back-stack saved state is cleared and then passed to the view model.
 */
package com.cyrafen.unistream.presentation.screens.mobile.card_selection

import app.ext.restartGraph
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import transfer.cardselection.CardSelectionViewHolder
import app.ui.args.MobileCardSelectionFragmentArgs
import cardselection.MobileCardSelectionFragmentDirections
import app.ui.args.MobileCardSelectionViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.binding.ListButtonBinding2
import app.binding.TransferCardBinding
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import app.history.navigation.ActionHistoryToTransferStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MobileCardSelectionFragment : BaseBindingFragment<MobileCardSelectionViewModel, ListButtonBinding2>() {
    /**
     * Nullable because it is only created in setupView, so the cards observer reaches it with a
     * safe call.
     */
    private var cardsAdapter: BindingAdapter<Card, TransferCardBinding>? = null

    private val args: MobileCardSelectionFragmentArgs by navArgs()

    /**
     * Koin passes args.mobileData to the view model's constructor, so the navigation arguments
     * must be readable the first time viewModel is touched.
     */
    override val viewModel: MobileCardSelectionViewModel by viewModel { parametersOf(args.mobileData) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListButtonBinding2 {
        return ListButtonBinding2.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("payment_method")
        cardsAdapter = BindingAdapter(
            { inflater, parent -> TransferCardBinding.inflate(inflater, parent) },
            { CardSelectionViewHolder(it) },
            null
        ) { item, tag ->
            // 4001: card tapped, 4002: add a card, 4003: no Unistream card available
            when (tag) {
                4001 -> viewModel.updateCardStateInList(item)
                4002 -> navigateTo(
                    MobileCardSelectionFragmentDirections
                        .actionMobileCardSelectionToAddCard()
                )

                4003 -> {
                    requireContext().showAlertDialog(
                        title = getString(R.string.title_warning),
                        message = getString(R.string.transfer_card_selection_no_unistream_card)
                    )
                }
            }
        }

        binding.list.adapter = cardsAdapter

        with(binding.button) {
            // The button starts disabled and is only enabled when enableForwardButtonInput emits
            // true.
            setEnabledWithDimming(false)

            setOnClickListener {
                viewModel.payForMobile()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            binding.list.setVisible(true)
            // Appends the add-card entry to a copy, leaving the observed list unchanged. For
            // example, two cards give three rows with the add-card row last, and an empty list
            // gives only that row.
            cardsAdapter?.submitList(cards.toMutableList().apply { add(Card.addCardButton) }.toList())
        }

        viewModel.enableForwardButtonInput.observe(viewLifecycleOwner) { enabled ->
            binding.button.setEnabledWithDimming(enabled)
        }

        viewModel.postData.observe(viewLifecycleOwner) { url ->
            navigateTo(
                MobileCardSelectionFragmentDirections
                    .actionMobileCardSelectionToTransferWebView(url)
            )
        }

        // Listens on this destination's own back-stack entry, so a value stored under this key
        // there reaches this screen.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<String>("EXTRA_B2P_TRANSFER_URL")
                .observe(viewLifecycleOwner) { url ->
                    if (url != null) {
                        // Clearing the key before handling it keeps the same URL from being
                        // processed again if the LiveData re-emits, for example after the view is
                        // recreated.
                        savedStateHandle["EXTRA_B2P_TRANSFER_URL"] = null
                        viewModel.onTransferUrlReceived(url)
                    }
                }
        }

        // A failure goes to the generic G3_OTHER error with its message set to null, not to a
        // view-model error.
        viewModel.operationStatus.observe(viewLifecycleOwner) { (success, operation) ->
            if (success) {
                // Make history the start destination before opening the transfer status
                findNavController().restartGraph(
                    findNavController().graph.apply { setStartDestination(R.id.nav_history) },
                    null
                )
                // This runs after the graph restart, so back navigation from the status screen
                // lands on history.
                navigateTo(ActionHistoryToTransferStatus(operation))
            } else navigateTo(
                MobileCardSelectionFragmentDirections.actionMobileCardSelectionToTransferError(
                    TransferError.G3_OTHER.apply { message = null }
                )
            )
        }

        // Any error the view model exposes goes to the same error destination, carrying that
        // error.
        viewModel.errorEventExposed.observe(viewLifecycleOwner) { error ->
            navigateTo(
                MobileCardSelectionFragmentDirections.actionMobileCardSelectionToTransferError(
                    error
                )
            )
        }
    }

    /**
     * Tells the base fragment that this screen does not use adjust-resize.
     */
    override fun isAdjustResize(): Boolean = false
}
