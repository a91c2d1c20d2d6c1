/*
 * Drives a form with country, operator, phone number and amount fields, a limits line and a
 * continue button. The view model is built from the navigation argument's mobileData. The fragment
 * observes the view model's LiveData to redraw fields and rebuild click listeners. Observers that
 * change an input call updateValidity, whose answer comes back through isValid and enables the
 * button. The handler classes write user edits back into the view model's mutable LiveData.
 */
package com.cyrafen.unistream.presentation.screens.mobile.main

import app.analytics.Analytics as AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.I
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.ClickDispatcher
import com.cyrafen.unistream.R
import databinding.FragmentMobileBinding
import app.signup.DispatchingClickListener
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.handlers.ClickHandler
import app.ui.click.ClickDispatcher as ContinueClickDispatcher
import ui.listeners.MultiClickListener
import app.mobile.main.MobileFragmentArgs
import app.mobile.main.MobileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MobileFragment : BaseBindingFragment<MobileViewModel, FragmentMobileBinding>() {

    private val navArgs : MobileFragmentArgs by navArgs()

    /**
     * The delegate reads navArgs lazily, so arguments must be present before viewModel is first
     * used; mobileData reaches the view model through Koin parameters.
     */
    override val viewModel: MobileViewModel by viewModel {
        parametersOf(navArgs.mobileData)
    }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentMobileBinding {
        return FragmentMobileBinding.inflate(inflater, group, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null isValid counts as invalid; only an explicit true enables the button.
        viewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            binding.continueButton.setEnabledWithDimming(isValid == true)
        }
        // The picker listener is rebuilt for each new country list, so clicking it hands over the
        // latest list.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            binding.countryView.setOnClickListener(ClickDispatcher(this, 7, countries))
        }
        // A null country sets the title, phone code and hint to empty strings. Analytics logs only
        // for a non-null country, with its title in the event name: a title X gives "Mobile
        // connection_X".
        viewModel.selectedCountry.observe(viewLifecycleOwner) { selectedCountry ->
            selectedCountry?.let {
                AnalyticsLogger.log(
                    analytics,
                    "Mobile connection_${selectedCountry.title}"
                )
            }
            binding.countryView.text = selectedCountry?.title.orEmpty()
            // The operator and phone-layout listeners are replaced with ones built around the new
            // country, which may be null.
            binding.operatorView.setOnClickListener(DispatchingClickListener(this, 2, selectedCountry))
            binding.phoneCodeView.text = selectedCountry?.phoneCode.orEmpty()
            binding.phoneNumberView.hint = selectedCountry?.phoneHint.orEmpty()
            binding.phoneLayout.setOnClickListener(MultiClickListener(this, 7, selectedCountry))
            viewModel.updateValidity()
        }
        viewModel.selectedOperator.observe(viewLifecycleOwner) { selectedOperator ->
            binding.operatorView.text = selectedOperator?.name.orEmpty()
            viewModel.updateValidity()
        }
        // The value is a pair of currency and range, destructured here; each emission makes the
        // limits line visible.
        viewModel.limits.observe(viewLifecycleOwner) { (currency, limits) ->
            binding.amountTextView.currencyCode = currency
            binding.limitsView.setVisible(true)
            // The currency fills the second and fourth format arguments, after the range start and
            // the range end.
            binding.limitsView.text =
                getString(R.string.mobile_limits, limits.start.I(), currency, limits.endInclusive.I(), currency)
            viewModel.updateValidity()
        }
        viewModel.phone.observe(viewLifecycleOwner) { phone ->
            binding.phoneNumberView.setText(phone)
            viewModel.updateValidity()
        }
        viewModel.amount.observe(viewLifecycleOwner) { amount ->
            binding.amountTextView.amount = amount.orEmpty()
            viewModel.updateValidity()
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("mobile_pay")
        // Copies the view model's current values into every field; missing values become empty
        // strings.
        binding.countryView.text = viewModel.selectedCountry.value?.title.orEmpty()
        binding.operatorView.text = viewModel.selectedOperator.value?.name.orEmpty()
        binding.phoneCodeView.text = viewModel.selectedCountry.value?.phoneCode.orEmpty()
        binding.phoneNumberView.hint = viewModel.selectedCountry.value?.phoneHint.orEmpty()
        binding.phoneNumberView.setText(viewModel.phone.value.orEmpty())
        binding.amountTextView.amount = viewModel.amount.value.orEmpty()
        binding.amountTextView.currencyCode = viewModel.limits.value?.first.orEmpty()
        binding.amountTextView.setOnClickListener(ClickHandler(9, this))
        // With no limits yet, null currency and null bounds go into the format; the line's
        // visibility is left to the limits observer.
        binding.limitsView.text = getString(
            R.string.mobile_limits,
            viewModel.limits.value?.second?.start.I(),
            viewModel.limits.value?.first,
            viewModel.limits.value?.second?.endInclusive.I(),
            viewModel.limits.value?.first,
        )
        // Starts disabled; updateValidity and the isValid observer decide when it enables.
        binding.continueButton.setEnabledWithDimming(false)
        binding.continueButton.setOnClickListener(ContinueClickDispatcher(9, this))
        viewModel.updateValidity()
    }

    class AmountChangedHandler(private val fragment: MobileFragment) : (String, Double) -> Unit {
        override fun invoke(text: String, amount: Double) {
            // Stores the amount as entered text, not the numeric argument.
            fragment.viewModel.amountLive.value = text
        }
    }

    companion object {
        @JvmField
        val initialIndex = 0
    }
}
