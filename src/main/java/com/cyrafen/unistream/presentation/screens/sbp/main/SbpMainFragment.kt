/*
 * Builds the SBP main screen from three action cards and turns taps and view-model signals into
 * navigation. createBinding inflates the layout and checks each required view first. setupView
 * then reads the binding, logs an analytics event, shows or hides two cards from the view model's
 * settings and wires all three click handlers. observeViewModel subscribes to three boolean
 * streams, tied to the view lifecycle. A required identification opens the identification screen,
 * an empty state opens the flip screen only if storage says it has not been shown yet, and an
 * error event pops this screen off the back stack.
 */
package com.cyrafen.unistream.presentation.screens.sbp.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingFragment
import app.binding.ActionCardsBinding2
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.ActionCardComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute
import app.ext.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import sbp.ActionSbpMainToFlip
import sbp.ActionSbpMainToIdentificationRequired
import sbp.ActionSbpMainToReplenishSbp
import sbp.ActionSbpMainToSbpBook
import sbp.ActionSbpMainToSbpHistory
import sbp.SbpMainViewModel

class SbpMainFragment : BaseBindingFragment<SbpMainViewModel, ActionCardsBinding2>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override val viewModel: SbpMainViewModel by viewModel()
    override fun isAdjustResize(): Boolean = false

    // Binds the views by hand; the id of the first missing view is reported.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ActionCardsBinding2 {
        val view = inflater.inflate(R.layout.fragment_sbp_main, parent, false)
        // missingId is updated just before each lookup, so on failure it holds the id that was not
        // found; for example, with the history card present but no replenish card, the exception
        // names replenishCardView.
        var missingId = R.id.historyCardView
        val historyCard = view.findViewById<ActionCardComponent>(R.id.historyCardView)
        if (historyCard != null) {
            missingId = R.id.replenishCardView
            val replenishCard = view.findViewById<ActionCardComponent>(R.id.replenishCardView)
            if (replenishCard != null) {
                missingId = R.id.sbpMainToolbar
                // The toolbar must exist for the binding to be built, yet it is not passed into
                // the binding.
                if (view.findViewById<UniAppBar>(R.id.sbpMainToolbar) != null) {
                    missingId = R.id.transferCardView
                    val transferCard = view.findViewById<ActionCardComponent>(R.id.transferCardView)
                    if (transferCard != null) {
                        return ActionCardsBinding2(
                            view as ConstraintLayout,
                            historyCard,
                            replenishCard,
                            transferCard
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("SBP_transfer_main")

        with(binding) {
            // The == true comparison hides this card when settings is null as well as when the
            // flag is false; the history card's visibility is not changed here and stays as the
            // layout sets it.
            actionCardThree.setVisible(viewModel.settings?.c2cSbp == true)
            actionCardThree.setOnClickListener { navigateTo(ActionSbpMainToSbpBook()) }

            actionCardTwo.setVisible(viewModel.settings?.me2meSbp == true)
            actionCardTwo.setOnClickListener { navigateTo(ActionSbpMainToReplenishSbp()) }

            actionCardOne.setOnClickListener { navigateTo(ActionSbpMainToSbpHistory()) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.identificationRequiredState.observe(viewLifecycleOwner) { required ->
            if (!required) return@observe
            val secondaryRoute = IdentificationRoute.SecondaryRoute
            navigateTo(ActionSbpMainToIdentificationRequired(secondaryRoute))
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { state ->
            if (!state) return@observe
            // Only a true empty state acts, and the flip screen and its start event are skipped
            // once storage reports the flip as shown.
            if (!viewModel.storage().isFlipShown()) {
                analytics.logEvent("SBP_transfer_start")
                val bankAccounts = FlipRoute.NO_BANK_ACCOUNTS_MAIN
                navigateTo(ActionSbpMainToFlip(bankAccounts))
            }
        }
        viewModel.errorEventState.observe(viewLifecycleOwner) { state ->
            if (state) findNavController().popBackStack()
        }
    }
}
