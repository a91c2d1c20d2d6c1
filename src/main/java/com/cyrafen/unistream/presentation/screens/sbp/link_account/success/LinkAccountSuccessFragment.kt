/*
 * Shows the result after an account link succeeds, with a title built from the brand name and a
 * purpose line that is hidden when the purpose is empty. The screen closes either on back press or
 * after a five-second timer. Both paths first open the redirect URL if one is set, then navigate
 * up. The primary button only opens the URL and leaves the timer running.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.TwoButtonRowBinding
import app.ext.openLink
import app.ext.setVisible
import kotlinx.coroutines.delay
import app.navigation.linkaccount.LinkAccountSuccessFragmentArgs
import linkaccountsuccess.LinkAccountSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountSuccessFragment : BaseBindingFragment<LinkAccountSuccessViewModel, ViewBinding>() {

    private val viewModelLazy = viewModel<LinkAccountSuccessViewModel>()
    override val viewModel: LinkAccountSuccessViewModel get() = viewModelLazy.value

    private val navArgs by navArgs<LinkAccountSuccessFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TwoButtonRowBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding as TwoButtonRowBinding) {
            setOnBackPressed {
                openRedirectUrl()
                findNavController().navigateUp()
            }

            // Leaves the screen on its own after five seconds
            lifecycleScope.launchWhenStarted {
                delay(5000L)
                openRedirectUrl()
                findNavController().navigateUp()
            }

            labelView.text = getString(
                R.string.link_account_success_title,
                navArgs.qrCodeDetails.brandName
            )
            // An empty purpose hides the text view; the text is still set to the empty string.
            textView.setVisible(navArgs.qrCodeDetails.subscriptionPurpose.isNotEmpty())
            textView.text = navArgs.qrCodeDetails.subscriptionPurpose
            primaryButton.setOnClickListener { openRedirectUrl() }
        }
    }

    fun openRedirectUrl() {
        // An empty redirectUrl makes this a no-op, so both exit paths simply navigate up.
        if (navArgs.qrCodeDetails.redirectUrl.isNotEmpty()) {
            requireContext().openLink(navArgs.qrCodeDetails.redirectUrl)
        }
    }

    override fun isAdjustResize(): Boolean = false
}
