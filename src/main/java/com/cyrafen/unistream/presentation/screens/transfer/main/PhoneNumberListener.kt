/*
 * Sends each phone entry to the view model unchanged and shows it formatted with the country's
 * phone mask.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import com.cyrafen.unistream.domen.model.Country
import app.binding.TransferBinding2
import app.ui.mask.MaskedTextHelper

class PhoneNumberListener(
    private val fragment: TransferFragment,
    private val binding: TransferBinding2,
    private val country: Country?
) : (String) -> Unit {
    override fun invoke(phone: String) {
        fragment.viewModel.onPhoneNumberChanged(phone)
        // A null country gives an empty mask pattern.
        binding.phoneMaskView.text =
            MaskedTextHelper.formatWithMask(phone, country?.phoneMask.orEmpty())
    }
}
