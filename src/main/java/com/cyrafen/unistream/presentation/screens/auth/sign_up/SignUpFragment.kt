/*
 * A sign-up screen where the user picks a country, types a phone number on an in-app keyboard and
 * ticks the offer checkboxes before going on. createBinding inflates the layout and builds
 * SignUpBinding by hand, setupView wires the toolbar, button and checkboxes, and observeViewModel
 * reacts to the view model's LiveData. The country observer drives input: it swaps in a new mask
 * watcher, sends typed digits to the view model and rechecks validity, and the resulting
 * nextEnabled value gates the next button. When the sign-up event reports true, phone and country
 * data go into mainArgs and the screen navigates to confirmation.
 */
package com.cyrafen.unistream.presentation.screens.auth.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.base.ClickDispatcher as FragmentClickListener
import databinding.SignUpBinding
import app.ext.digitsOnly
import app.ext.linkifyUrls
import app.handlers.ClickDispatcher
import app.signup2.ActionSignUpToConfirmSignUp
import app.signup2.ActionSignUpToWebView
import app.signup2.LanguageMenuAction
import app.signup2.OptionCheckedListener
import app.signup2.SignUpFragmentArgs
import app.signup2.SignUpViewModel
import app.signup2.SwitchCheckedListener
import mask.bindMaskString
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AvailableLocale
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.auth.confirm.ConfirmSignUpArgs
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs
import watchers.MaskWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SignUpFragment : BaseBindingFragment<SignUpViewModel, ViewBinding>() {
    private val navArgs by navArgs<SignUpFragmentArgs>()
    /**
     * The view model is built with the navigation data, or with a default MainArgs when none was
     * passed.
     */
    override val viewModel by viewModel<SignUpViewModel> { parametersOf(navArgs.data ?: MainArgs()) }

    /**
     * Kept so the watcher bound for the previous country can be removed before a new one is
     * attached. Otherwise every country change would add another watcher to the same field.
     */
    private var phoneTextWatcher: MaskWatcher? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The layout is inflated without being attached, because the fragment base class places
        // the root itself.
        val view = inflater.inflate(R.layout.fragment_sign_up, container, false)
        // Every view is required; the first missing one fails the inflation
        val countryCodeView = view.findViewById<TextView>(R.id.countryCodeView)
            ?: throw missingViewException(view, R.id.countryCodeView)
        val keyboardView = view.findViewById<KeyboardComponent>(R.id.keyboardView)
            ?: throw missingViewException(view, R.id.keyboardView)
        val nextButton = view.findViewById<MaterialButton>(R.id.nextButton)
            ?: throw missingViewException(view, R.id.nextButton)
        val offerCheckBox = view.findViewById<MaterialCheckBox>(R.id.offerCheckBox)
            ?: throw missingViewException(view, R.id.offerCheckBox)
        val offerKzCheckBox = view.findViewById<MaterialCheckBox>(R.id.offerKzCheckBox)
            ?: throw missingViewException(view, R.id.offerKzCheckBox)
        val offerKzView = view.findViewById<TextView>(R.id.offerKzView)
            ?: throw missingViewException(view, R.id.offerKzView)
        val offerView = view.findViewById<TextView>(R.id.offerView)
            ?: throw missingViewException(view, R.id.offerView)
        // phoneLabelView and phoneLayout must exist, but they are only checked and are not kept in
        // the binding.
        view.findViewById<TextView>(R.id.phoneLabelView)
            ?: throw missingViewException(view, R.id.phoneLabelView)
        view.findViewById<LinearLayout>(R.id.phoneLayout)
            ?: throw missingViewException(view, R.id.phoneLayout)
        val phoneNumberTitleView = view.findViewById<TextView>(R.id.phoneNumberTitleView)
            ?: throw missingViewException(view, R.id.phoneNumberTitleView)
        val phoneNumberView = view.findViewById<TextView>(R.id.phoneNumberView)
            ?: throw missingViewException(view, R.id.phoneNumberView)
        val singUpToolbar = view.findViewById<UniAppBar>(R.id.singUpToolbar)
            ?: throw missingViewException(view, R.id.singUpToolbar)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return SignUpBinding(
            view as ConstraintLayout,
            countryCodeView,
            keyboardView,
            nextButton,
            offerCheckBox,
            offerKzCheckBox,
            offerKzView,
            offerView,
            phoneNumberTitleView,
            phoneNumberView,
            singUpToolbar,
        )
    }

    /**
     * The message carries the full resource name, for example
     * "com.cyrafen.unistream:id/nextButton", rather than the bare integer id.
     */
    private fun missingViewException(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding<SignUpBinding> {
            // The language item's icon is the round flag drawable of the locale the view model
            // reports. A missing menu item is skipped.
            singUpToolbar.menu.findItem(R.id.menu_item_language)?.setIcon(
                ContextCompat.getDrawable(requireContext(), AvailableLocale.getByValue(viewModel.locale).roundDrawableResId),
            )
            singUpToolbar.setMenuItemClickListener(LanguageMenuAction(this@SignUpFragment))

            analytics.logScreen("authorization")

            nextButton.setOnClickListener(ClickDispatcher(4, this@SignUpFragment))
            // The button stays unclickable until the nextEnabled observer turns it on.
            nextButton.isClickable = false

            setupOffers()

            // The saved state is restored before the listener is attached. Setting isChecked
            // afterwards would fire the listener as if the user had tapped it.
            offerCheckBox.isChecked = viewModel.nameFilled
            offerCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this@SignUpFragment, 0))

            offerKzCheckBox.isChecked = viewModel.termsAccepted
            offerKzCheckBox.setOnCheckedChangeListener(OptionCheckedListener(this@SignUpFragment, 0))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // Only an explicit true navigates; false and null do nothing. A missing country yields
            // empty id, mask and code strings in the arguments.
            signUpSuccessEvent.observe(viewLifecycleOwner) { isPhoneNumberExist ->
                if (isPhoneNumberExist == true) {
                    val confirmSignUpArgs = ConfirmSignUpArgs(
                        phone = viewModel.phoneNumber,
                        adAgreement = viewModel.allowSms,
                        countryId = country.value?.id.orEmpty(),
                        phoneMask = country.value?.phoneMask.orEmpty(),
                        countryCode = country.value?.phoneCode.orEmpty(),
                    )
                    // mainArgs is updated in place so the confirmation screen receives it together
                    // with the rest of the main arguments.
                    mainArgs.confirmSignUpArgs = confirmSignUpArgs
                    navigateTo(ActionSignUpToConfirmSignUp(mainArgs))
                }
            }
            nextEnabled.observe(viewLifecycleOwner) { nextEnabled ->
                binding<SignUpBinding> {
                    // A null value counts as disabled.
                    nextButton.isClickable = nextEnabled == true
                }
            }
            countries.observe(viewLifecycleOwner) { countries ->
                binding<SignUpBinding> {
                    // The listener is rebuilt each time the list changes, so a click always uses
                    // the latest countries.
                    countryCodeView.setOnClickListener(
                        FragmentClickListener(this@SignUpFragment, 3, countries),
                    )
                }
            }
            country.observe(viewLifecycleOwner) { country ->
                val phoneMask = country?.phoneMask
                binding<SignUpBinding> {
                    // The old watcher is detached before a new mask is bound to the same field.
                    phoneNumberView.removeTextChangedListener(phoneTextWatcher)
                    // Each underscore placeholder is shown as zero, so a mask "(___) ___-__-__"
                    // gives the hint "(000) 000-00-00". With no country the hint is empty.
                    phoneNumberView.hint = country?.phoneMask?.replace("_", "0").orEmpty()
                    // The new mask is seeded with viewModel.enteredDigits, so text typed before
                    // the country change is reapplied under the new mask.
                    phoneTextWatcher = phoneNumberView.bindMaskString(
                        mask = phoneMask.orEmpty(),
                        digits = viewModel.enteredDigits,
                        afterTextChanged = { phone ->
                            viewModel.updatePhoneNumber(phone.digitsOnly())
                            viewModel.enteredDigits = binding<SignUpBinding>().phoneNumberView.text.toString()
                            viewModel.updateValidity()
                        },
                    )?.also { textWatcher ->
                        keyboardView.inputView = phoneNumberView
                        keyboardView.textWatcher = textWatcher
                        keyboardView.isShuffled = false
                    }
                    countryCodeView.text = country?.phoneCode.orEmpty()
                }
            }
        }
    }

    /** Shows the selected country's phone mask as the hint, each placeholder as a zero. */
    fun updatePhoneHint() = binding<SignUpBinding> {
        // A null country or mask leaves the hint empty.
        phoneNumberView.hint = viewModel.country.value?.phoneMask?.replace("_", "0").orEmpty()
    }

    fun setupOffers() {
        binding<SignUpBinding> {
            // The setText and linkify steps are applied together each time, so the links always
            // match the current text.
            offerView.setText(R.string.sign_up_oferta_agreement)
            offerView.linkifyUrls(isUnderlined = true) {
                // Before navigating, each link click rebuilds both offer texts and their links,
                // and then opens the web view with that offer's arguments.
                setupOffers()
                navigateTo(ActionSignUpToWebView(WebViewArgs.TitleArgs(getString(R.string.offer_title))))
            }

            offerKzView.setText(R.string.sign_up_kazah_oferta_agreement)
            offerKzView.linkifyUrls(isUnderlined = true) {
                setupOffers()
                navigateTo(ActionSignUpToWebView(WebViewArgs.OfferArgs.OFFER))
            }
        }
    }

    /**
     * This screen always returns false here, whatever the base class default is.
     */
    override fun isAdjustResize(): Boolean = false

    companion object {
        const val MainArgsProvider = 0
    }
}
