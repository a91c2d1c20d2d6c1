/*
 * Collects a code word before a virtual card is created and routes to success or failure depending
 * on the outcome. The title view holds the code word, and CodeWordTextListener writes new text
 * into it and rechecks the save button. The save button is enabled only for 1 to 30 characters.
 * Save sends the text to createVirtualCard, and confirmResult picks the next destination. Both the
 * toolbar navigation and the back press open a confirmation dialog whose yes button navigates
 * back.
 */
package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.code_word

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import app.base.BaseBindingFragment
import app.binding.ColorMessageBinding
import app.ext.setEnabledWithDimming
import app.ext.showAlertDialog
import app.valdalor.ClickHandler
import app.navigation.virtualcard.ActionVirtualCardKeywordToFlip
import app.navigation.virtualcard.VirtualCardCodeWordViewModel as CodeWordViewModel
import app.navigation.virtualcard.NavigateBackAction
import app.navigation.virtualcard.NoOpAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class VirtualCardCodeWordFragment : BaseBindingFragment<CodeWordViewModel, ColorMessageBinding>() {
    override val viewModel: CodeWordViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ColorMessageBinding {
        val rootView = inflater.inflate(R.layout.fragment_virtual_card_code_word, container, false)
        // Same lookup chain as in other bindings: missingId tracks the current view so the
        // exception names the first one not found.
        var missingId = R.id.codeWordView
        val titleView = ViewBindings.findChildViewById<TextView>(rootView, R.id.codeWordView)
        if (titleView != null) {
            missingId = R.id.messageView
            val messageView = ViewBindings.findChildViewById<ColorMessageComponent>(rootView, R.id.messageView)
            if (messageView != null) {
                missingId = R.id.saveButton
                val actionButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.saveButton)
                if (actionButton != null) {
                    missingId = R.id.virtualCardCodeWordToolbar
                    val appBar = ViewBindings.findChildViewById<UniAppBar>(rootView, R.id.virtualCardCodeWordToolbar)
                    if (appBar != null) {
                        // The root must be a LinearLayout or the cast throws.
                        return ColorMessageBinding(
                            rootView as LinearLayout,
                            titleView,
                            messageView,
                            actionButton,
                            appBar
                        )
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.appBar.setNavigationClickListener {
            showCancelDialog()
        }
        // The system back press and the toolbar button share one confirmation path, so neither
        // leaves the screen without the dialog.
        setOnBackPressed { showCancelDialog() }
        binding.titleView.setOnClickListener(ClickHandler(this, 3, binding))
        binding.messageView.setTextMessage(3, getString(R.string.virtual_card_code_word_info))
        // Sets the initial button state from whatever text the title holds at setup; an empty
        // title gives length 0 and a disabled button.
        updateSaveState()
        binding.actionButton.setOnClickListener { viewModel.createVirtualCard(binding.titleView.text.toString()) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            confirmResult.observe(viewLifecycleOwner) {
                val direction: NavDirections =
                    if (it == true) {
                        ActionOnlyNavDirections(R.id.action_virtual_card_keyword_to_success_virtual_card)
                    } else {
                        val route = FlipRoute.FAILED_CONFIRM_VIRTUAL_CARD
                        ActionVirtualCardKeywordToFlip(route)
                    }
                navigateTo(direction)
            }
        }
    }

    fun updateSaveState() {
        // Counts raw characters, spaces included, without the regex: length 0 or 31 disables the
        // button, 1 or 30 enables it.
        binding.actionButton.setEnabledWithDimming(binding.titleView.text.length in 1..30)
    }

    private fun showCancelDialog() {
        requireContext().showAlertDialog(
            title = getString(R.string.title_warning),
            description = getString(R.string.confirm_virtual_card_cancel),
            positiveButton = R.string.button_yes,
            negativeButton = R.string.button_no,
            positiveButtonAction = NavigateBackAction(this),
            negativeButtonAction = NoOpAction
        )
    }

    /**
     * Used as a (String) -> Unit; every call replaces the title text and then re-runs
     * updateSaveState on the fragment.
     */
    class CodeWordTextListener(
        private val binding: ColorMessageBinding,
        private val fragment: VirtualCardCodeWordFragment
    ) : (String) -> Unit {
        override fun invoke(text: String) {
            binding.titleView.text = text
            fragment.updateSaveState()
        }
    }

    companion object {
        /**
         * Anchored to the whole string: 1 to 30 Latin or Cyrillic letters (including ё and Ё),
         * digits or spaces, so "Code 12" matches but "code-1" fails at the hyphen.
         */
        val codeWordValidator =
            Regex("^([A-Za-zа-яА-ЯёЁ\\d ]){1,30}\$")
    }
}
