package com.cyrafen.unistream.presentation.screens.transfer.main

import app.binding.TransferBinding2
import app.payments.AppApi
import app.dialog.input.PhoneInputDialog
import app.dialog.input.TextInputDialog
import app.select.SelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.PhoneTransferBank
import com.cyrafen.unistream.domen.model.TransferPoint
import countrypicker.CountryPickerDialog

/** Text input for one field of the form, prefilled with [value]; the text entered goes to [onResult]. */
internal fun TransferFragment.showInputDialog(value: String, onResult: (String) -> Unit) {
    TextInputDialog.show(requireActivity().supportFragmentManager, getString(R.string.transfer_input_title), defaultValue = value, onResult = onResult)
}

/** The recipient country choice. */
@JvmName("setCountrySelectRouter")
internal fun TransferFragment.setSelectViewRouter(countries: List<Country>) =
    CountryPickerDialog.CountryPickerLauncher.show(requireActivity().supportFragmentManager, getString(R.string.transfer_country), countries,
        viewModel.recipientCountryLiveData.value, CountrySelectionListener(this))

/** The recipient bank choice of a phone transfer, by bank name. */
@JvmName("setBankSelectRouter")
internal fun TransferFragment.setSelectViewRouter(banks: List<PhoneTransferBank>) =
    showSelectDialog(R.string.transfer_recipient_bank, banks.map { it.name }, viewModel.phoneTransferBank?.name,
        BankNameListener(binding.phoneTransferLayout, this, banks))

/** The pay-out point choice, by point name. */
@JvmName("setPointSelectRouter")
internal fun TransferFragment.setSelectViewRouter(points: List<TransferPoint>) =
    showSelectDialog(R.string.transfer_point, points.map { it.name }, viewModel.selectedPointLiveData.value?.name) { name ->
        points.find { it.name == name }?.let(TransferPointListener(this))
    }

private fun TransferFragment.showSelectDialog(titleRes: Int, items: List<String>, selected: String?, onSelected: (String) -> Unit) =
    SelectDialog().also {
        it.title = getString(titleRes)
        it.items = items
        it.selectedValue = selected
        it.onItemSelected = onSelected
    }.show(requireActivity().supportFragmentManager, SelectDialog::class.java.name)

/** The recipient's phone number in [country]'s mask, without its prefix (the country's code is its label). */
internal fun TransferFragment.showPhoneInputDialog(country: Country?, binding: TransferBinding2) =
    PhoneInputDialog.show(requireActivity().supportFragmentManager, country?.phoneMask.orEmpty(),
        country?.phoneCode.orEmpty(), viewModel.getPhoneNumberWithoutPrefix(), PhoneNumberListener(this, binding, country))

/** The WallyPay confirmation count, the stored value behind appVersion/saveAppVersion. */
internal var AppApi.pendingCount: Int
    get() = appVersion()
    set(value) = saveAppVersion(value)
