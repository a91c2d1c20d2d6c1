/*
 * Routes one click to a screen action chosen by the integer id. The target and argument are cast
 * to the types that branch expects, so a listener built with a mismatched id, target or argument
 * throws ClassCastException only when it is clicked. Most branches open a picker or input dialog
 * through the host activity's supportFragmentManager and pass a handler wrapping the fragment, so
 * the selection flows back into that fragment. Others call the view model, change visibility or
 * navigate. Ids 0 to 12 each select a branch, and any other id falls to the last one.
 */
package app.base

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.binding.AppBarFormBinding
import app.binding.CheckoutFormBinding
import app.binding.PhoneCodeEntryBinding
import app.binding.EditTextBinding
import app.binding.StatusCardBinding
import app.dialog.input.AmountSimpleInputDialog
import app.dialog.input.CardNumberInputDialog
import app.ext.digitsOnly
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import app.ui.listeners.BankAccountSelectDialog
import util.orFalse as isTrue
import clicklisteners.MobileCountrySelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AfterOperationBanner
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.presentation.screens.auth.sign_up.CountryChangeHandler as SignUpCountrySelectedHandler
import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment
import com.cyrafen.unistream.presentation.screens.main.MainFragment
import com.cyrafen.unistream.presentation.screens.main.MainViewModel
import com.cyrafen.unistream.presentation.screens.mobile.main.CountrySelectedHandler
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import com.cyrafen.unistream.presentation.screens.sbp.assign_default_bank.SbpAssignDefaultBankFragment
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.AccountSelectHandler
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffAccountSelectedHandler
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationFragment
import com.cyrafen.unistream.presentation.screens.transfer.main.CountrySelectionListener
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment
import com.cyrafen.unistream.presentation.screens.transfer.recipient.CountrySelectedListener
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import countrypicker.CountryPickerDialog.CountryPickerLauncher
import ui.dialog.AfterTransferBannerDialog

/**
 * Click listener shared by several screens; [id] selects the action,
 * [target] and [argument] are the objects that action works on.
 */
class ClickDispatcher(
    private val target: Any,
    private val id: Int,
    private val argument: Any
) : View.OnClickListener {

    /**
     * The clicked view is ignored; every input comes from the constructor fields.
     */
    override fun onClick(view: View) {
        when (id) {
            // Resend path wired by SmsConfirmFragment. resendCode runs initConfirm for a new code,
            // the countdown row is shown again, and errorText (made visible by
            // ResendTimer.onFinish as the tap target) is hidden until the fresh two-minute timer
            // stored in the fragment finishes.
            0 -> {
                val fragment = target as SmsConfirmFragment<SmsConfirmViewModel>
                val binding = argument as PhoneCodeEntryBinding
                fragment.viewModel.resendCode()
                binding.resendCode.root.setVisibleOrHidden(true)
                binding.errorText.setVisibleOrHidden(false)
                fragment.resendTimer = ResendTimer(fragment).also { it.start()}
            }
            // Logs the banner's metricAction, passes its buttonLink to onSelected if one is set,
            // then closes the dialog; with no onSelected, only logging and dismissal happen.
            1 -> {
                val dialog = target as AfterTransferBannerDialog
                val banner = argument as AfterOperationBanner
                dialog.run {
                    analytics.logInfo(banner.metricAction)
                    onSelected?.invoke(banner.buttonLink)
                    dismiss()
                }
            }
            // Passes the input field text through digitsOnly, hands the result to
            // onCardNumberChanged if it is set, and dismisses the dialog either way.
            2 -> {
                val dialog = target as CardNumberInputDialog
                val binding = argument as AppBarFormBinding
                dialog.run {
                    onCardNumberChanged?.invoke(binding.inputField.text.toString().digitsOnly())
                    dismiss()
                }
            }
            // Opens the picker titled countries_code with the given list, preselecting the view
            // model's current country; the choice comes back through SignUpCountrySelectedHandler
            // wrapping the fragment.
            3 -> {
                val fragment = target as SignUpFragment
                val countries = argument as List<Country>
                val selectedCountry = fragment.viewModel.country.value
                CountryPickerLauncher.show(fragment.requireActivity().supportFragmentManager,
                    fragment.getString(R.string.countries_code), countries, selectedCountry,
                    SignUpCountrySelectedHandler(fragment))
            }
            // Opens the amount dialog prefilled with the view model's rate as text and its
            // currency; the entered amount goes to CreditFragment.AmountSelectedListener, which
            // receives the checkout form binding and the fragment.
            4 -> {
                val fragment = target as CreditFragment
                val binding = argument as CheckoutFormBinding
                AmountSimpleInputDialog.showIt(fragment.requireActivity().supportFragmentManager,
                    fragment.getString(R.string.qr_code_payment_amount),
                    fragment.viewModel.rate.toString(), fragment.viewModel.currency, null,
                    CreditFragment.AmountSelectedListener(binding, fragment))
            }
            // Here target is the binding and argument is the fragment, the reverse of most
            // branches. The status card is hidden and the primary error value is reset to null.
            5 -> {
                val binding = target as StatusCardBinding
                val fragment = argument as MainFragment
                binding.root.setVisible(false)
                fragment.viewModel.primaryErrorSource.error.value = null
            }
            // Target is the UI state here. A true virtualCard flag from its settings, read through
            // isTrue, picks the card-type destination; otherwise the new-card destination is used.
            6 -> {
                val viewState = target as MainViewModel.MainUiState
                val fragment = argument as MainFragment
                val settings = viewState.settings
                fragment.navigateTo(if (settings?.virtualCard.isTrue()) ActionOnlyNavDirections(R.id.action_main_to_card_type) else ActionOnlyNavDirections(R.id.action_main_to_new_card))
            }
            // The current selection is cast to MobileCountry?, so a stored value of any other type
            // throws at this point.
            7 -> {
                val fragment = target as MobileFragment
                val countries = argument as List<MobileCountry>
                val selectedCountry = fragment.viewModel.selectedCountryData.value as MobileCountry?
                MobileCountrySelectDialog.showIt(fragment.requireActivity().supportFragmentManager,
                    countries, selectedCountry, CountrySelectedHandler(fragment))
            }
            // Target is the map and argument is the points-map fragment. After the zoom-in
            // animation starts, the fragment's cluster manager, when present, is asked to cluster
            // again.
            8 -> {
                val googleMap = target as GoogleMap
                val defaultCamera = argument as PointsMapFragment
                // Fails with "CameraUpdateFactory is not initialized" when the maps SDK has not been
                // set up yet; a RemoteException comes back wrapped in RuntimeRemoteException.
                googleMap.animateCamera(CameraUpdateFactory.zoomIn())
                defaultCamera.clusterManager?.cluster()
            }
            // Logs a spinner event and sends the edit text's current content to confirmClicked.
            9 -> {
                val fragment = target as SbpAssignDefaultBankFragment
                val binding = argument as EditTextBinding
                // The keyboard is hidden before the entered code is sent for confirmation.
                fragment.hideKeyboard()
                fragment.analytics.logInfo("spinner")
                fragment.viewModel.confirmClicked(binding.editText.text.toString())
            }
            // The title depends on the view model's action: TRANSFER uses the write-off-account
            // text and any other action the enrollment-account text. The chosen account returns
            // through AccountSelectHandler.
            10 -> {
                val fragment = target as SbpTransferFragment
                val accounts = argument as List<BankAccountWithBalance>
                val selectedAccount = fragment.viewModel.selectedAccount.value
                BankAccountSelectDialog.show(fragment.requireActivity().supportFragmentManager,
                    fragment.getString(if (fragment.viewModel.action == SbpAction.TRANSFER) R.string.sbp_select_available_banks_write_off_account else R.string.sbp_operation_detail_enrollment_account),
                    accounts, selectedAccount, onAccountSelected = AccountSelectHandler(fragment))
            }
            // Same account dialog, but the list and preselected account come from the args object
            // rather than the view model, and the choice goes to
            // SbpWriteOffAccountSelectedHandler.
            11 -> {
                val dialog = target as SbpWriteOffWithoutConfirmationFragment
                val args = argument as SbpWriteOffWithoutConfirmationArgs
                BankAccountSelectDialog.show(dialog.requireActivity().supportFragmentManager,
                    dialog.getString(R.string.sbp_write_off_without_confirmation_write_off_account),
                    args.accounts, args.selectedAccount, onAccountSelected = SbpWriteOffAccountSelectedHandler(dialog))
            }
            // Logs choose_country, then opens the picker titled countries_select with the
            // recipient country preselected; the result returns through CountrySelectionListener.
            12 -> {
                val presenter = target as TransferFragment
                val list = argument as List<Country>
                presenter.analytics.logInfo("choose_country")
                CountryPickerLauncher.show(presenter.requireActivity().supportFragmentManager,
                    presenter.getString(R.string.countries_select), list, presenter.viewModel.recipientCountry.value,
                    CountrySelectionListener(presenter))
            }
            else -> {
                // Reached by every id not matched above. The preselection is selectedCountryData
                // cast to Country?, and the choice returns through CountrySelectedListener.
                val fragment = target as TransferRecipientFragment
                val countries = argument as List<Country>
                val selectedCountry = fragment.viewModel.selectedCountryData.value as Country?
                CountryPickerLauncher.show(fragment.requireActivity().supportFragmentManager,
                    fragment.getString(R.string.countries_code), countries, selectedCountry,
                    CountrySelectedListener(fragment))
            }
        }
    }
}
