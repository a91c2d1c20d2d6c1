/*
 * Shows a screen where a four-cell code is typed on the keyboard and sent to SbpAntifraudViewModel
 * for confirmation. The view model is built from the navigation argument data. Its LiveData
 * streams drive the screen: an error opens a dialog that leaves the screen, done clears the
 * entered code, and formattedPhone fills the message text. An operation result is handed back to
 * the previous back stack entry before navigating up.
 */
package com.cyrafen.unistream.presentation.screens.sbp.antifraud_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.sbp.SbpAntifraudConfirmationFragmentArgs
import app.nav.sbp.SbpAntifraudViewModel
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.PinView
import app.binding.KeyboardBinding2
import app.ext.localizeError
import app.ext.setEnabledWithDimming
import app.ext.showAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SbpAntifraudConfirmationFragment : BaseBindingFragment<SbpAntifraudViewModel, KeyboardBinding2>() {

    private val navArgs by navArgs<SbpAntifraudConfirmationFragmentArgs>()

    /**
     * The lambda runs when the view model is first created, so navArgs must already be readable
     * then.
     */
    override val viewModel by viewModel<SbpAntifraudViewModel> {
        parametersOf(this.navArgs.data)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): KeyboardBinding2 {
        return KeyboardBinding2.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // One cell per digit of the confirmation code
            repeat(4) {
                container.addView(PinView(requireContext()))
            }

            keyboard.setup(container) {
                button.setEnabledWithDimming(true)
            }

            // The confirm button starts disabled and is enabled only by the callback passed to
            // keyboard.setup.
            button.setEnabledWithDimming(false)
            button.setOnClickListener {
                viewModel.confirm(keyboard.getCode().getWholeString())
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.error.observe(viewLifecycleOwner) {
            // Null or empty errors are ignored, so no dialog opens for them.
            if (!it.isNullOrEmpty()) {
                requireContext().showAlertDialog(
                    title = getString(R.string.title_error),
                    message = requireContext().localizeError(it),
                    action = { findNavController().navigateUp() },
                    positiveRes = R.string.button_understand
                )
            }
        }

        viewModel.done.observe(viewLifecycleOwner) {
            // Clearing the keyboard lets the user type a fresh code.
            binding.keyboard.clear()
        }

        viewModel.formattedPhone.observe(viewLifecycleOwner) {
            binding.messageView.text = it
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            // The result is written before navigateUp so the previous screen can read it under
            // this key. Because apply changes viewModel.args in place, the stored object is the
            // same args instance with its operation set.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "EXTRA_SBP_TRANSFER_ARGS",
                viewModel.args.apply { operation = it }
            )
            findNavController().navigateUp()
        }

    }

    override fun isAdjustResize(): Boolean = false
}
