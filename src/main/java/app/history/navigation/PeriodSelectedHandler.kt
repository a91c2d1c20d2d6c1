/*
 * Stores the chosen period on the history view model before refetching the first page, since
 * getData reads selectedPeriod when it starts.
 */
package app.history.navigation

import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment

class PeriodSelectedHandler(private val fragment: HistoryFragment) : (OperationsPeriod) -> Unit {
    override fun invoke(period: OperationsPeriod) {
        fragment.viewModel.selectedPeriod = period
        fragment.viewModel.getData(false)
    }
}
