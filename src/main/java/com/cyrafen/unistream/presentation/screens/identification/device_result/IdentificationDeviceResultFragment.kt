/*
 * Shows the outcome of device identification and picks its text, picture and button labels from
 * the boolean `result` nav argument. The primary button and the system back press both call
 * `finishFlow`, so they always lead to the same place. On success that place is the main screen.
 * On failure it is the previous screen, and a support button also appears that dials the phone
 * number from the view model's local config.
 */
package com.cyrafen.unistream.presentation.screens.identification.device_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.AppBarButtonsBinding
import app.ext.setVisible
import app.identification.ActionIdentificationDeviceResultToMain
import app.identification.IdentificationDeviceResultFragmentArgs
import app.identification.IdentificationDeviceResultNavigationListener
import app.identification.QrCodePaymentViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdentificationDeviceResultFragment : BaseBindingFragment<QrCodePaymentViewModel, AppBarButtonsBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val viewModel: QrCodePaymentViewModel by viewModel()
    private val navArgs: IdentificationDeviceResultFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = AppBarButtonsBinding.bind(
        inflater.inflate(
            R.layout.fragment_identification_device_result,
            container,
            false,
        )
    )

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding as AppBarButtonsBinding) {
            appBar.setNavigationClickListener(IdentificationDeviceResultNavigationListener(this@IdentificationDeviceResultFragment))
            // Back is routed through finishFlow so a back press after success goes to the main
            // screen instead of returning into the identification flow.
            setOnBackPressed {
                finishFlow()
            }
            textView.setText(
                if (navArgs.result) {
                    R.string.identification_device_result_thanks
                } else {
                    R.string.identification_device_result_error
                }
            )
            // Only the top drawable is set; the zeros leave start, end and bottom without a
            // drawable.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (navArgs.result) {
                    R.drawable.pic_identification_succeed
                } else {
                    R.drawable.pic_error
                },
                0,
                0,
            )
            // The support button is visible only when identification failed.
            secondaryButton.setVisible(!navArgs.result)
            secondaryButton.setText(R.string.button_contact_support)
            // The label lets the click return early: with no loaded config or no support phone,
            // tapping does nothing.
            secondaryButton.setOnClickListener should@{
                val supportPhone =
                    viewModel.stateLocalConfig?.supportPhone ?: run {
                        return@should
                    }
                startPhoneActivity(supportPhone)
            }
            primaryButton.setText(
                if (navArgs.result) {
                    R.string.button_to_main
                } else {
                    R.string.identification_device_result_check_data
                }
            )
            primaryButton.setOnClickListener {
                finishFlow()
            }
        }
    }

    /**
     * For example, result = true opens the main screen with default MainArgs, while result = false
     * pops one entry so the user can check their data again.
     */
    fun finishFlow() {
        if (navArgs.result) {
            navigateToMain()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun navigateToMain() {
        navigateTo(ActionIdentificationDeviceResultToMain(MainArgs()))
    }

    override fun isAdjustResize(): Boolean = false
}
