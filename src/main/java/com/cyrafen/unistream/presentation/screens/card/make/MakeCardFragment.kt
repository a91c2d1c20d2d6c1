/*
 * Collects a last name, first name and email for a new card, and navigates to the flip screen once
 * the view model reports that the card was created. onCreate registers the location permission
 * launcher and setupView launches it; if permission is granted, the last known location goes to
 * LocationTaskListener. Each field edit is written into the view model and then re-checks the
 * submit button, so the button tracks every change. Links in the offer text open in a web view.
 */
package com.cyrafen.unistream.presentation.screens.card.make

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs
import app.base.BaseBindingFragment
import databinding.FragmentMakeCardBinding
import app.ext.isValidEmail
import app.ext.linkifyUrls
import app.ext.setEnabledWithDimming
import app.ui.handlers.ActionMakeCardToCommonWebView
import app.ui.handlers.ActionMakeCardToFlip
import app.ui.handlers.LocationTaskListener
import app.ui.handlers.MakeCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MakeCardFragment : BaseBindingFragment<MakeCardViewModel, FragmentMakeCardBinding>() {

    companion object {
        const val NO_FLAGS = 0
    }

    override val viewModel by viewModel<MakeCardViewModel>()

    private var cardHelper: FusedLocationProviderClient? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMakeCardBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardHelper = LocationServices.getFusedLocationProviderClient(requireContext())
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it runs here rather than in setupView. A denied permission does nothing.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) cardHelper?.lastLocation?.addOnCompleteListener(LocationTaskListener(this))
        }
    }


    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        // The keyboard overlays the layout instead of resizing it, which agrees with
        // isAdjustResize returning false below.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The permission request runs every time the view is set up, not only on first creation.
        permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        // Show the keyboard for the currently focused view
        activity?.currentFocus?.let { focusedView ->
            (focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                focusedView,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        // Each field starts from the view model's value, so typed text survives the view being
        // recreated. regexToAllow limits which characters can be entered, and maxLength caps the
        // input at 40.
        lastNameView.setupField(
            hint = getString(R.string.last_name),
            currentValue = viewModel.lastName,
            regexToAllow = ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
            maxLength = 40,
            onValueChanged = {
                viewModel.lastName = it
                updateSubmitButton()
            },
            validator = { ValidatableField.FieldValidators.validateName(it) })

        firstNameView.setupField(
            hint = getString(R.string.first_name),
            currentValue = viewModel.firstName,
            regexToAllow = ValidatableField.FieldValidators.CYRILLIC_OR_LATIN_PATTERN,
            maxLength = 40,
            onValueChanged = {
                viewModel.firstName = it
                updateSubmitButton()
            },
            validator = { ValidatableField.FieldValidators.validateName(it) })

        // Email has no character filter or length cap, only the validator.
        emailView.setupField(
            hint = getString(R.string.email),
            currentValue = viewModel.email,
            onValueChanged = {
                viewModel.email = it
                updateSubmitButton()
            },
            validator = { it.isValidEmail() })

        makeCardButton.setOnClickListener {
            viewModel.createCard()
        }

        offerView.linkifyUrls(false) {
            navigateTo(ActionMakeCardToCommonWebView(WebViewArgs.UrlArgs("", it)))
        }

        // The new checked state is ignored because updateSubmitButton reads isChecked itself.
        offerCheckBox.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton()
        }

        // This first call sets the button state from the restored values before any edit.
        updateSubmitButton()
    }

    /**
     * These validators repeat the ones passed to setupField, so a rule change must be made in both
     * places. Because && short-circuits, an invalid last name means the first name and email
     * validate calls are never made.
     */
    fun updateSubmitButton() = with(binding) {
        makeCardButton.setEnabledWithDimming(
            lastNameView.validate { ValidatableField.FieldValidators.validateName(it) } &&
                    firstNameView.validate { ValidatableField.FieldValidators.validateName(it) } &&
                    emailView.validate { it.isValidEmail() } &&
                    offerCheckBox.isChecked
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any emission navigates and its value is ignored. Tying the observer to
        // viewLifecycleOwner removes it when the view is destroyed.
        viewModel.cardCreated.observe(viewLifecycleOwner) {
            navigateTo(ActionMakeCardToFlip(FlipRoute.MAKE_NEW_CARD))
        }
    }

    override fun isAdjustResize(): Boolean = false
}
