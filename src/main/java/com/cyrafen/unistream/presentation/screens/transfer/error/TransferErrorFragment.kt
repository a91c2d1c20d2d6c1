/*
 * Shows a transfer failure screen built entirely from the navigation argument's error: an icon
 * above the title, the title, a message with a fallback text, and up to two buttons. The view
 * model comes from Koin, and the app bar's back arrow runs NavigateBackAction.
 */
package com.cyrafen.unistream.presentation.screens.transfer.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import app.base.BaseBindingFragment
import app.binding.TwoButtonsBinding
import app.ext.setVisible
import app.handlers.ClickDispatcher
import app.transfer.error.NavigateBackAction
import app.transfer.error.TransferErrorArgs
import app.transfer.error.TransferErrorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialog.FragmentClickListener

class TransferErrorFragment : BaseBindingFragment<TransferErrorViewModel, TwoButtonsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val args: TransferErrorArgs by navArgs()

    override val viewModel: TransferErrorViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TwoButtonsBinding =
        TwoButtonsBinding.bind(inflater.inflate(R.layout.fragment_transfer_error, parent, false))

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            appBar.setNavigationClickListener(NavigateBackAction(this@TransferErrorFragment))
            val transferError = args.error
            // Only the top slot gets the error image; passing 0 for start, end and bottom tells
            // Android to draw nothing there, which is why DEFAULT_INDEX is zero.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(DEFAULT_INDEX, transferError.imageRes, DEFAULT_INDEX, DEFAULT_INDEX)
            titleView.setText(transferError.titleRes)
            // A message resource wins over the plain message; when the resource is null and the
            // message is null or empty, the generic check-parameters string is shown.
            transferError.messageRes?.let { messageRes ->
                valueView.setText(messageRes)
            } ?: valueView.setText(transferError.message.orEmpty().ifEmpty { getString(R.string.transfer_error_check_parameters) })
            // A button is hidden when its label resource is null and its text is then left
            // unchanged, but its click listener is attached either way.
            primaryButton.setVisible(transferError.firstButtonNameRes != null)
            transferError.firstButtonNameRes?.let { primaryButton.setText(getString(it)) }
            primaryButton.setOnClickListener(FragmentClickListener(14, this@TransferErrorFragment))
            secondaryButton.setVisible(transferError.secondButtonNameRes != null)
            transferError.secondButtonNameRes?.let { secondaryButton.setText(getString(it)) }
            secondaryButton.setOnClickListener(ClickDispatcher(19, this@TransferErrorFragment))
        }
    }
}
