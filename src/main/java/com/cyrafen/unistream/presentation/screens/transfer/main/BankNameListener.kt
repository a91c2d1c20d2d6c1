/*
 * Handles a bank chosen by name: shows the name, passes the view model the bank from the supplied
 * list with that exact name, then shows its info text only when non-empty.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import com.cyrafen.unistream.domen.model.PhoneTransferBank
import app.binding.TransferBinding2
import app.ext.setVisible

class BankNameListener(
    private val binding: TransferBinding2,
    private val fragment: TransferFragment,
    private val banks: List<PhoneTransferBank>
) : (String) -> Unit {
    override fun invoke(name: String) {
        binding.bankNameView.setText(name)

        with(fragment.viewModel) {
            // When no bank matches, find yields null and null is passed on.
            selectNewPhoneTransferBank(banks.find { it.name == name })

            with(binding) {
                bankInfoView.setVisible(selectedPhoneTransferBank?.info?.isNotEmpty() == true)
                bankInfoView.setTextMessage(3, selectedPhoneTransferBank?.info.orEmpty())
            }
        }
    }
}
