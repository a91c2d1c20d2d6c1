/*
 * Shows a confirmation screen that locks or unlocks one card, with every text chosen by whether
 * the card passed in the navigation arguments is already locked. The button calls the view model's
 * lockCard, and when the view model's completed value fires, the screen moves to the flip screen
 * with a route matching that same lock state.
 */
package com.cyrafen.unistream.presentation.screens.card.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.ButtonTextsBinding
import app.cardlock.ActionCardSettingsToFlip
import app.cardlock.LockCardFragmentArgs
import app.cardlock.LockCardViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LockCardFragment : BaseBindingFragment<LockCardViewModel, ViewBinding>() {

    /**
     * The card from these arguments is also handed to the view model through parametersOf, so the
     * arguments must carry a card before the lazy view model is first read.
     */
    val cardViewModel by navArgs<LockCardFragmentArgs>()
    override val viewModel by viewModel<LockCardViewModel> { parametersOf(cardViewModel.card) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // setupView casts the binding to ButtonTextsBinding, so this must keep inflating that
        // type.
        return ButtonTextsBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        (binding as ButtonTextsBinding).apply {
            subtitleView.text=getString(if(cardViewModel.card.isLocked)R.string.lock_card_unlock else R.string.lock_card_lock)
            // For a locked card whose number starts with '4', the brand text becomes the
            // uppercased visa string and is placed with maskedNumber into the unlock info text;
            // any other first digit, or a missing number, gives an empty brand.
            titleView.text =
                if(cardViewModel.card.isLocked)getString(R.string.lock_card_unlock_info,
                    requireContext().let { context ->
                        // The card brand is taken from the first digit of the card number
                        when (cardViewModel.card.account?.cardNumber?.getOrNull(0)){
                            '5' -> context.getString(R.string.mastercard)
                            '4' -> context.getString(R.string.visa)
                            '2' -> context.getString(R.string.mir)
                            else -> ""
                        }
                    }.uppercase(), cardViewModel.card.maskedNumber
                )
                else getString(R.string.lock_card_lock_info)
            button.text = getString(if(cardViewModel.card.isLocked)R.string.button_unblock else R.string.button_block)
            button.setOnClickListener { viewModel.lockCard() }
        }
    }

    override fun isAdjustResize() = false

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.completed.observe(viewLifecycleOwner) {
            // isLocked still holds the state from before the action, so a card that was locked
            // leads to UNLOCK_CARD.
            navigateTo(ActionCardSettingsToFlip(if(cardViewModel.card.isLocked) FlipRoute.UNLOCK_CARD else FlipRoute.LOCK_CARD))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
