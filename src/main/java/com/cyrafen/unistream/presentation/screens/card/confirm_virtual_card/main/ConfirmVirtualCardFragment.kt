/*
 * Shows a form of three agreement checkboxes that must all be ticked before a virtual card is
 * confirmed. Each checkbox has its own listener, and links in each label open the in-app web view.
 * A back press asks whether to cancel, using NavigateBackAction for yes. When the view model emits
 * confirmEvent, the fragment moves on to the SMS confirmation screen.
 */
package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import app.base.BaseBindingFragment
import app.signup2.OptionCheckedListener
import com.cyrafen.unistream.R
import app.binding.CheckboxFormBinding
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs
import app.ui.actions.ConfirmVirtualCardAction
import app.ui.actions.ConfirmVirtualCardToCommonWebViewAction
import app.ui.actions.ConfirmVirtualCardViewModel
import app.ui.actions.ConfirmVirtualCardNavigation as NavigateBackAction
import app.ui.actions.NoOpUnitAction
import app.ui.actions.SwitchCheckListener
import app.ui.actions.ToggleCheckListener
import app.ext.linkifyUrls
import app.ext.setEnabledWithDimming
import app.ext.showAlertDialog
import app.handlers.NavigateClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmVirtualCardFragment : BaseBindingFragment<ConfirmVirtualCardViewModel, CheckboxFormBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Shows a yes/no warning about cancelling: yes runs NavigateBackAction with this fragment
         * and no runs NoOpUnitAction. It uses requireContext, so it must only be called while the
         * fragment is attached.
         */
        fun showCancelDialog(fragment: ConfirmVirtualCardFragment) = with(fragment) {
            showAlertDialog(
                requireContext(),
                getString(R.string.title_warning),
                getString(R.string.confirm_virtual_card_cancel),
                NavigateBackAction(fragment),
                R.string.button_yes,
                NoOpUnitAction,
                R.string.button_no
            )
        }
    }

    /**
     * Koin resolves the view model lazily, scoped to this fragment.
     */
    override val viewModel: ConfirmVirtualCardViewModel by viewModel()


    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CheckboxFormBinding =
        CheckboxFormBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        appBar.setNavigationClickListener(ConfirmVirtualCardAction(this@ConfirmVirtualCardFragment))
        // A back press opens the cancel dialog directly, while the app-bar navigation button goes
        // through ConfirmVirtualCardAction.
        setOnBackPressed {
            showCancelDialog(this@ConfirmVirtualCardFragment)
        }
        firstCheckBox.setOnCheckedChangeListener(OptionCheckedListener(this@ConfirmVirtualCardFragment, 1))
        secondCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this@ConfirmVirtualCardFragment, 0))
        thirdCheckBox.setOnCheckedChangeListener(SwitchCheckListener(0, this@ConfirmVirtualCardFragment))
        // Links in the agreement texts open in the in-app web view
        firstCheckLabel.linkifyUrls(false) { url ->
            navigateTo(ConfirmVirtualCardToCommonWebViewAction(WebViewArgs.UrlArgs("", url)))
        }
        secondCheckLabel.linkifyUrls(false) { url ->
            navigateTo(ConfirmVirtualCardToCommonWebViewAction(WebViewArgs.UrlArgs("", url)))
        }
        thirdCheckLabel.linkifyUrls(false) { url ->
            navigateTo(ConfirmVirtualCardToCommonWebViewAction(WebViewArgs.UrlArgs("", url)))
        }
        // Runs after the listeners are attached, so the button matches the checkboxes' state at
        // setup and is not left in its layout default.
        updateContinueButton()
        submitButton.setOnClickListener(NavigateClickListener(5, this@ConfirmVirtualCardFragment))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // registered twice when the view is recreated.
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            navigateTo(ActionOnlyNavDirections(R.id.action_confirm_virtual_card_to_sms_confirm_virtual_card))
        }
    }

    /**
     * The button is enabled only when all three boxes are checked. For example, checked states
     * true, true and false give false, so the button stays disabled and dimmed.
     */
    fun updateContinueButton() = with(binding) {
        submitButton.setEnabledWithDimming(
            firstCheckBox.isChecked && secondCheckBox.isChecked && thirdCheckBox.isChecked
        )
    }

    override fun isAdjustResize(): Boolean = false

}
