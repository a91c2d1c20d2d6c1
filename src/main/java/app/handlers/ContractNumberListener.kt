package app.handlers

import app.binding.CheckoutFormBinding
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment

/** The entered contract number is shown in the title and kept in the form, then the button is rechecked. */
class ContractNumberListener(
    private val binding: CheckoutFormBinding,
    private val fragment: CreditFragment
) : (String) -> Unit {
    override fun invoke(contractNumber: String) {
        binding.titleText.text = contractNumber
        fragment.viewModel.amount = contractNumber
        fragment.updateContinueButton()
    }
}
