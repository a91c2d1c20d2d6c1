/*
 * Base screen for entering an SMS code in four PinView cells. setupView wires the keyboard so a
 * completed code goes to submitCode, then starts a ResendTimer; when that timer finishes it shows
 * errorText, which acts as the resend trigger through ClickDispatcher id 0. Each codeState event
 * from the view model calls onCodeAccepted, or clears the keyboard and then calls onCodeRejected.
 * The timer writes into binding, so onDestroyView cancels it before the view goes away.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PhoneCodeEntryBinding
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.presentation.custom.PinView

abstract class SmsConfirmFragment<VM : SmsConfirmViewModel> : BaseBindingFragment<VM, PhoneCodeEntryBinding>() {

    /**
     * Public so that ClickDispatcher can replace it on resend and ResendTimer can cancel it; it is
     * null after onDestroyView.
     */
    var resendTimer: ResendTimer? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneCodeEntryBinding {
        return PhoneCodeEntryBinding.inflate(layoutInflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Adds four PinView cells to content, which keyboard fills as codeView.
        for (index in 0 until 4) {
            binding.content.addView(PinView(requireContext()))
        }

        binding.run {
            // Phone is formatted with the country matching the user's phone country id
            timerText.text = viewModel.primaryErrorSource.userFlow.value?.getFormattedPhone(
                viewModel.primaryErrorSource.countriesLiveData.value?.firstOrNull { country ->
                    country.id == viewModel.primaryErrorSource.userFlow.value?.phoneCountryId
                }
            )

            keyboard.run {
                isCodeInputEnabled = true
                codeView = content
                onComplete = { viewModel.submitCode(keyboard.value) }
            }
            resendCode.root.setVisibleOrHidden(true)
            errorText.setVisibleOrHidden(false)
            errorText.setOnClickListener(ClickDispatcher(this@SmsConfirmFragment, 0, binding))
            resendTimer = ResendTimer(this@SmsConfirmFragment)
            resendTimer?.start()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.codeState.observe(viewLifecycleOwner) { isAccepted ->
            if (isAccepted) {
                onCodeAccepted()
            } else {
                // Clearing first means the subclass handles a rejection with an empty keyboard,
                // ready for another attempt.
                binding.keyboard.clear()
                onCodeRejected()
            }
        }
    }

    override fun isAdjustResize(): Boolean {
        return false
    }

    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    abstract fun onCodeAccepted()

    abstract fun onCodeRejected()
}
