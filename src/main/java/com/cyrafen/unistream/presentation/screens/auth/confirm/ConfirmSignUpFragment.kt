package com.cyrafen.unistream.presentation.screens.auth.confirm

import app.analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.savedstate.SavedStateRegistryOwner
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import com.cyrafen.unistream.presentation.custom.PinView
import app.binding.KeyboardScreenBinding
import app.di2.ViewModelHolder
import app.ext.getAndroidId
import app.ext.setVisibleOrHidden
import app.signup.ConfirmSignUpArgs2 as ConfirmSignUpFragmentArgs
import app.signup.ConfirmSignUpViewModel
import app.signup.DispatchingClickListener
import app.signup.ResendCodeTimer
import signup.ToMainAction
import watchers.MaskWatcher
import org.koin.core.parameter.parametersOf
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

class ConfirmSignUpFragment: BaseBindingFragment<ConfirmSignUpViewModel, ViewBinding>() {

    /**
     * The navigation args; the view model factory below reads them on first access.
     */
    private val fragmentArgs: ConfirmSignUpFragmentArgs by navArgs()

    // Resolves the view model scoped to this fragment, parameterised with the navigation args
    override val viewModel: ConfirmSignUpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        p_2.p(
            this,
            ConfirmSignUpViewModel::class,
            {
                val storeOwner = this as ViewModelStoreOwner
                ViewModelHolder(storeOwner.viewModelStore, this as? SavedStateRegistryOwner)
            },
            { parametersOf(fragmentArgs.data) },
        )
    }

    @JvmField
    var countdownTimer: ResendCodeTimer? = null
    val requireBinding: KeyboardScreenBinding get() = binding as KeyboardScreenBinding
    private var phoneMaskWatcher: MaskWatcher? = null
    override fun isAdjustResize(): Boolean = false

    override fun onDestroyView() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        KeyboardScreenBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding as KeyboardScreenBinding
        analytics.logInfo("sms")
        repeat(4) {
            binding.contentRoot.addView(PinView(requireContext()))
        }
        with(binding.keyboardView) {
            allowedToListenOnly = true
            linkedView = binding.contentRoot
            // Sends the keyboard's current value with the device Android ID each time the callback
            // fires.
            textCallback = {
                Analytics.log(analytics, "sms_code_accept")
                viewModel.confirmSignUp(requireContext().getAndroidId(), binding.keyboardView.value)
            }
        }

        with(binding.keyboardContainer) {
            root.setVisibleOrHidden(true)
        }
        binding.subtitleText.setVisibleOrHidden(false)
        // The resend link stays hidden while the countdown layout is shown.
        countdownTimer = ResendCodeTimer(this).also {
            it.start()
        }
        // Asks the server for a new code and starts the countdown again.
        binding.subtitleText.setOnClickListener(DispatchingClickListener(this, 0, binding))

        // Detach the previous mask watcher from its text view
        phoneMaskWatcher?.let { watcher ->
            watcher.installedView?.let { textView ->
                textView.removeTextChangedListener(watcher)
                watcher.installedView = null
            }
        }
        val prefix = viewModel.args.confirmSignUpArgs?.countryCode.orEmpty()
        // With countryCode "+7" and phoneMask "___ ___", this gives "+7 ___ ___". Without
        // confirmSignUpArgs it is a single space.
        val fullMask = "$prefix ${viewModel.args.confirmSignUpArgs?.phoneMask.orEmpty()}"
        if (fullMask.isEmpty()) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }
        // '_' marks a digit to enter, any other character is a fixed slot
        val slots = Array(fullMask.length) { index ->
            val char = fullMask[index]
            if (char == '_') PredefinedSlots.any() else PredefinedSlots.hardcodedSlot(char)
        }
        val mask = MaskImpl.createTerminated(slots)
        mask.isForbidInputWhenFilled = false
        phoneMaskWatcher = MaskWatcher(mask).apply {
            installOn(binding.titleText)
        }
        // Set only after the mask watcher has been created for titleText.
        binding.titleText.text = viewModel.args.confirmSignUpArgs?.phone.orEmpty()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Observed with viewLifecycleOwner so the observer ends with the view. Success
            // goes on to the PIN creation with the same args. Failure marks the code as wrong.
            codeSent.observe(viewLifecycleOwner) { success ->
                if (success) {
                    Analytics.log(analytics, "sms_send_success")
                    navigateTo(ToMainAction(args))
                } else {
                    (binding as KeyboardScreenBinding).keyboardView.onCodeWrong()
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
