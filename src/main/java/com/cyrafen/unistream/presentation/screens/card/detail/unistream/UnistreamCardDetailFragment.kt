/*
 * Shows the detail screen for one card that arrives as a navigation argument. setupView links five
 * views to navigation actions, and each action carries that same card. observeViewModel fills the
 * toolbar from the view model's front card and dims the two transfer views while the card is
 * locked.
 */
package com.cyrafen.unistream.presentation.screens.card.detail.unistream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.CardSummaryBinding
import app.card2.CardListViewModel
import app.card2.UnistreamCardDetailFragmentArgs
import com.cyrafen.unistream.R
import app.ext.setEnabledWithDimming
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.orFalse
import util.orZero

class UnistreamCardDetailFragment : BaseBindingFragment<CardListViewModel, CardSummaryBinding>() {

    companion object {
        const val ARG_INDEX = 0
    }
    /**
     * Both delegates are lazy, so args.card is read only when viewModel is first used, even though
     * args is declared below it.
     */
    override val viewModel: CardListViewModel by viewModel { parametersOf(args.card) }
    private val args by navArgs<UnistreamCardDetailFragmentArgs>()

    /**
     * The container is ignored: the layout is inflated without a parent and then bound.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardSummaryBinding =
        CardSummaryBinding.bind(inflater.inflate(R.layout.fragment_card_detail_unistream, null, false))

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Both transfer views pass the card as sourceAccount, so the card opened here becomes the
        // source of the transfer.
        binding.firstCard.setOnClickListener {
            findNavController()
                .navigate(
                    UnistreamCardDetailFragmentDirections.toCardTransfer(
                        sourceAccount = args.card
                    )
                )
        }
        binding.secondCard.setOnClickListener {
            findNavController().navigate(
                UnistreamCardDetailFragmentDirections.toTransfer(
                    sourceAccount = args.card
                )
            )
        }
        binding.titleView.setOnClickListener {
            findNavController().navigate(
                UnistreamCardDetailFragmentDirections.toUnistreamCardRequisites(args.card)
            )
        }
        binding.subtitleView.setOnClickListener {
            findNavController()
                .navigate(UnistreamCardDetailFragmentDirections.toHistory(args.card))
        }
        binding.valueView.setOnClickListener {
            findNavController().navigate(
                UnistreamCardDetailFragmentDirections.toUnistreamCardSettings(args.card)
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val card = viewModel.frontCard

        // The event is logged on every call to this method, not once per card.
        analytics.logEvent("card_unistream")

        // With a null card, orFalse gives false, so both transfer views stay enabled. Only a card
        // known to be locked dims them.
        binding.firstCard.setEnabledWithDimming(card?.isLocked.orFalse().not())
        binding.secondCard.setEnabledWithDimming(card?.isLocked.orFalse().not())

        binding.toolbar.run {
            // The same flag that dims the transfer views also shows the two lock indicators.
            lockedLayout.isVisible = card?.isLocked.orFalse()
            lockedView.isVisible = card?.isLocked.orFalse()
            numberView.text = card?.maskedNumber.orEmpty()
            balanceView.text = card?.account?.handledBalance.orEmpty()
            // A null card leaves the number and balance empty and passes 0 as the logo resource.
            paymentSystemImageView.setImageResource(card?.paymentSystemLogoRes.orZero())
        }
    }

    override fun isAdjustResize(): Boolean = false
}
