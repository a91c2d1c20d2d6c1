/*
 * Drives the screen where the user enters a confirmation code to make a bank the default for SBP,
 * backed by a view model built with the account id from the navigation arguments. Typing in the
 * code field re-checks the confirm button through a text watcher, which is attached only while the
 * fragment is resumed. Tapping the title asks for a new code, and tapping confirm sends the
 * entered text. The view model's events clear the field, refresh the button state, or open the
 * result screen once assignment succeeds.
 */
package com.cyrafen.unistream.presentation.screens.sbp.assign_default_bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.sbp.assign.ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult
import app.sbp.assign.CountdownTimer
import app.sbp.assign.SbpAssignDefaultBankFragmentArgs
import app.sbp.assign.SbpAssignDefaultBankViewModel
import app.base.BaseBindingFragment
import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultArgs
import app.binding.EditTextBinding
import app.ext.setEnabledWithAlpha
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.mask.TextChangeWatcher

class SbpAssignDefaultBankFragment : BaseBindingFragment<SbpAssignDefaultBankViewModel, EditTextBinding>(){
    /**
     * The parameters lambda runs only when the view model is first created, so navArgs is read
     * lazily even though it is declared below.
     */
    override val viewModel by viewModel<SbpAssignDefaultBankViewModel>(parameters = { parametersOf(args.accountId) })
    private val args: SbpAssignDefaultBankFragmentArgs by navArgs()
    lateinit var codeWatcher: TextChangeWatcher
    lateinit var countdownTimer: CountdownTimer

    // Confirm is allowed only once a code is entered and the bank name is known
    private fun updateConfirmButton() = with(binding) {
        button.setEnabledWithAlpha(!editText.text.isNullOrEmpty() && viewModel.bankName.value.orEmpty().isNotEmpty(), 0.5f)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EditTextBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // The isInitialized check avoids an UninitializedPropertyAccessException when no timer was
        // ever assigned.
        if (::countdownTimer.isInitialized) countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Removing the watcher here and adding it in onResume keeps exactly one copy attached
        // across pause and resume cycles.
        binding.editText.removeTextChangedListener(codeWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.editText.addTextChangedListener(codeWatcher)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("SBP_kod")
        codeWatcher = TextChangeWatcher {
            updateConfirmButton()
        }
        binding.titleView.setOnClickListener { viewModel.resendCodeClicked() }
        // The button starts disabled until the watcher or the bankName observer enables it.
        binding.button.setEnabledWithAlpha(false, 0.5f)
        binding.button.setOnClickListener { viewModel.confirmClicked(binding.editText.text.toString()) }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.clearCodeEvent.observe(viewLifecycleOwner) {
            // When the watcher is attached, clearing the field triggers it, which disables the
            // button again.
            binding.editText.setText("")
        }

        viewModel.bankName.observe(viewLifecycleOwner) {
            updateConfirmButton()
        }

        viewModel.assigned.observe(viewLifecycleOwner) {
            if (it) {
                // Inside this branch the result arguments are always false and true.
                navigateTo(
                    ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult(
                        SbpDefaultBankAssignResultArgs(
                            false,
                            it == true
                        )
                    )
                )
            }
        }

    }

    override fun isAdjustResize(): Boolean = false
}
