/*
 * Lets the user pick a card type. Clicks on the plastic card row go to a ClickHandler bound to
 * this fragment. The virtual card row, shown only when the view model allows it, navigates
 * straight to the virtual card confirmation.
 */
package com.cyrafen.unistream.presentation.screens.card.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.view.isVisible
import app.base.BaseBindingFragment
import app.binding.CardTypeBinding
import app.card.VirtualCardState
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.listeners.ClickHandler

class CardTypeFragment : BaseBindingFragment<VirtualCardState, CardTypeBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel by viewModel<VirtualCardState>()
    override fun isAdjustResize(): Boolean = false

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardTypeBinding =
        CardTypeBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // Setting isVisible to false makes the view GONE, so the virtual option takes no layout
        // space; the flag is read only once, at setup.
        virtualCardView.isVisible = viewModel.isVirtualCard
        plasticCardView.setOnClickListener(ClickHandler(8, this@CardTypeFragment))
        // Picking the virtual card opens its agreements (confirm virtual card).
        virtualCardView.setOnClickListener { navigateTo(ActionOnlyNavDirections(R.id.action_card_type_to_confirm_virtual_card)) }
    }
}
