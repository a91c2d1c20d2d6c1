/*
 * Saves the user's bank choice: sends the ids of the banks marked selected with the chosen
 * account's id, then reports the outcome through banksSaved, with loading on meanwhile.
 */
package app.velriza

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class SetAvailableBanksCoroutine(
    private val viewModel: SbpSelectBanksViewModel,
    private val balance: BankAccountWithBalance,
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        val data = viewModel.sbpApi.linkBankAccounts(
            viewModel.banks.value
                ?.filter { it.isSelected }
                ?.map { it.id.toString() }
                ?: emptyList(),
            balance.id.toString()
        )
        viewModel.banksSaved.value = (data is RequestState.ValueWithUrl) && (data.value == true)
        viewModel.mutableLoading.value = false
    }
}
