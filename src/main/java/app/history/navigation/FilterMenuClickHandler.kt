/*
 * Handles taps on the history screen's menu. The filter item opens the period dialog, preset to
 * the view model's selectedPeriod, and passes the chosen period to a PeriodSelectedHandler.
 */
package app.history.navigation

import android.view.MenuItem
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment
import ui.dialog.OperationsPeriodFilterDialog

class FilterMenuClickHandler(private val fragment: HistoryFragment) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_item_filter -> {
            val periodSelectedHandler = PeriodSelectedHandler(fragment)
            OperationsPeriodFilterDialog.show(fragment.requireActivity().supportFragmentManager, fragment.viewModel.selectedPeriod, periodSelectedHandler)
            // Returning true marks the tap as handled; any other item returns false so it can be
            // handled elsewhere.
            true
        }
        else -> false
    }
}
