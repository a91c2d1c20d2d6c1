package app.nav.main

import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.CreditData

/**
 * The credit form's inputs, started from creditData: amount holds the contract number shown in the
 * title, rate the repayment amount and decimals the index of the chosen maturity type.
 */
class CreditFormViewModel(val creditData: CreditData) : BaseViewModel() {

    var amount: String = creditData.contractNumber
    var rate: Double = creditData.amount
    var decimals: Int = creditData.maturityType ?: 0

    /** Loans are repaid in roubles. */
    val currency: String = "RUB"

    /** Writes the inputs back into creditData, which the sender step then carries on. */
    fun onContinueClicked() {
        creditData.contractNumber = amount
        creditData.amount = rate
        creditData.maturityType = decimals
    }
}
