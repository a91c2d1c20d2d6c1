/*
 * Shows the outcome of assigning a default bank, chosen from the two flags in the navigation
 * argument. setupView reads args.data, logs one analytics event, and sets the icon, title and
 * value text for the matching case. The icon button returns home in every case.
 */
package com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import sbp.bankassign.EmptyDetailViewModel
import sbp.bankassign.SbpDefaultBankAssignResultFragmentArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.ImageTextBinding
import app.ext.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.resources.ThemedResources

class SbpDefaultBankAssignResultFragment : BaseBindingFragment<EmptyDetailViewModel, ImageTextBinding>() {

    private val args: SbpDefaultBankAssignResultFragmentArgs by navArgs()

    override val viewModel: EmptyDetailViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageTextBinding =
        ImageTextBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Set before the branches, so the exit works whichever outcome is shown.
            iconButton.setOnClickListener { navigateToHome() }
            // alreadyAssigned wins regardless of assignStatus, so the pair (true, false) also
            // shows this branch, with the value text hidden.
            if (args.data.alreadyAssigned) {
                analytics.logEvent("bank_done")
                iconView.setImageDrawable(ThemedResources.loadDrawable(requireContext(), R.drawable.ic_bank_on))
                valueView.setVisible(false)
                titleView.text = getString(R.string.sbp_default_bank_assign_result_already)
            } else if (!args.data.alreadyAssigned && args.data.assignStatus) {
                analytics.logEvent("SBP_by_default_success")
                iconView.setImageDrawable(ThemedResources.loadDrawable(requireContext(), R.drawable.ic_bank_on))
                valueView.text = getString(R.string.sbp_default_bank_assign_result_success)
                titleView.text = getString(R.string.sbp_default_bank_assign_result_success_info)
            } else if (!args.data.alreadyAssigned && !args.data.assignStatus) {
                analytics.logEvent("SBP_by_default_error")
                iconView.setImageDrawable(ThemedResources.loadDrawable(requireContext(), R.drawable.ic_bank_error))
                valueView.text = getString(R.string.sbp_default_bank_assign_result_error)
                titleView.text = getString(R.string.sbp_default_bank_assign_result_something_wrong)
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
