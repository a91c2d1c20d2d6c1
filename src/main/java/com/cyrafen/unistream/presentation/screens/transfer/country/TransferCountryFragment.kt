/*
 * Lists recipient countries for a transfer, filters them by search, and fills in the shared
 * transfer data once a country is chosen. The view model is built from the transfer data in the
 * navigation arguments. setupView wires the search, the toolbar and the list adapter, and
 * observeViewModel feeds the filtered list into that adapter. Each country delivered by the
 * countries stream logs an analytics step. It then either routes straight to amount input or opens
 * the transfer form, writing into the same transferData object in both cases.
 */
package com.cyrafen.unistream.presentation.screens.transfer.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import app.binding.AppBarListBinding
import app.binding.CountryItemBinding
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.getPaymentTypes
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.handlers.ToolbarStateListener
import app.analytics.Analytics
import transfer.country.ui.ActionTransferCountryToTransfer
import transfer.country.ui.CountryItemInflater
import transfer.country.ui.CountrySearchHandler
import transfer.country.ui.CountrySelectHandler
import transfer.country.ui.CountryViewHolderFactory
import transfer.country.ui.OpenTransferDataHandler
import transfer.country.ui.OpenTransferDetailsHandler
import transfer.country.ui.ScrollToTopAction
import transfer.country.ui.TransferCountryFragmentArgs
import transfer.country.ui.TransferCountryViewModel
import androidx.viewbinding.ViewBinding

class TransferCountryFragment : BaseBindingFragment<TransferCountryViewModel, AppBarListBinding>() {

    override fun isAdjustResize(): Boolean = false

    private val navArgsDelegate: TransferCountryFragmentArgs by navArgs()

    override val viewModel: TransferCountryViewModel by viewModel {
        parametersOf(navArgsDelegate.transferData)
    }
    /**
     * This is null until setupView assigns it, and the filtered-list observer uses a safe call, so
     * a list delivered while it is null is not shown.
     */
    var countriesAdapter: BindingAdapter<Country, CountryItemBinding>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AppBarListBinding =
        AppBarListBinding.inflate(inflater, parent, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = binding<AppBarListBinding>()
        binding.appBar.setSearchTextListener(CountrySearchHandler(this))
        binding.appBar.toolbar.setToolbarStateListener(ToolbarStateListener(ScrollToTopAction(binding)))

        val listBinding: AppBarListBinding = binding
        val countriesAdapter = BindingAdapter(
            CountryItemInflater,
            CountryViewHolderFactory,
            null,
            CountrySelectHandler(this)
        )
        listBinding.list.adapter = countriesAdapter
        // The field holds the same instance that was set on the list, so later filtered lists
        // reach the adapter that is on screen.
        this.countriesAdapter = countriesAdapter

        analytics.logInfo("choose_country")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.filteredCountries.observe(viewLifecycleOwner) { countries ->
            countriesAdapter?.submitList(countries)
        }
        viewModel.countries.observe(viewLifecycleOwner) { country ->
            // A front-side card sending roubles to a country without a required address skips the transfer form
            if (viewModel.transferData.card?.isCardFront == true
                && country.currencies.any { it.code == "RUB" }
                && !country.isAddressRequired
            ) {
                trackStep(country.code3Letter)
                // This takes the type from the first pair the currencies yield for this card; when
                // there are no pairs, the withdraw type becomes null.
                val withdrawType = country.currencies.getPaymentTypes(viewModel.transferData.card)
                    .firstOrNull()?.first
                // Locale and email are filled in only on this path; the other branch leaves them
                // as they are.
                viewModel.transferData.locale = viewModel.locale
                viewModel.transferData.email = viewModel.userEmail
                viewModel.transferData.recipientCountry = country
                viewModel.transferData.withdrawType = withdrawType
                // Both handlers are built on this fragment, and routeToAmountInput decides which
                // one runs.
                viewModel.transferData.routeToAmountInput(
                    OpenTransferDataHandler(this),
                    OpenTransferDetailsHandler(this)
                )
            } else {
                trackStep(country.code3Letter)
                viewModel.transferData.recipientCountry = country
                // A withdraw type that is already set wins when this country offers it (a card-bound
                // type as ANY_CARD, as the form matches it). Otherwise the country's first payment
                // type is used.
                val paymentTypes = country.currencies.getPaymentTypes(viewModel.transferData.card)
                // With an empty payment type list and no matching saved type, this sets the
                // withdraw type to null; the recipient country is already set either way.
                viewModel.transferData.withdrawType = viewModel.transferData.withdrawType
                    ?.takeIf { type -> paymentTypes.any { it.first == (if (type.toCard) PaymentType.ANY_CARD else type) } }
                    ?: paymentTypes.firstOrNull()?.first
                // The same transferData object, now holding the country and withdraw type, is
                // handed to the form.
                navigateTo(ActionTransferCountryToTransfer(viewModel.transferData))
            }
        }
    }

    /**
     * Maps the three-letter country code to an analytics event. TJK and KGZ have their own events,
     * and any other code, or null, logs the generic step event.
     */
    private fun trackStep(eventKey: String?) {
        when (eventKey) {
            "TJK" -> {
                Analytics.log(analytics, "step2_select_country_tj")
            }

            "KGZ" -> {
                Analytics.log(analytics, "step2_select_country_kgz")
            }

            else -> {
                Analytics.log(analytics, "step2_select_country")
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
