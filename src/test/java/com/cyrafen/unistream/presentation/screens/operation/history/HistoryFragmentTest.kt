package com.cyrafen.unistream.presentation.screens.operation.history

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.root.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dialog.OperationsPeriodFilterDialog

/** The operations history lists the user's operations and opens one's details. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest : AppRun() {

    @Test
    fun operationOpensItsDetails() {
        val activity = open(R.id.nav_main)
        val id = server.cashierOperation(phone, "Transfer", 500.0, "Aziz Karimov", "2")
        activity.navController.navigate(R.id.nav_history)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.operationsView)!!
        assertEquals(1, list.adapter?.itemCount)
        // The list takes the screen's height below the toolbar.
        assertTrue(list.height > 0)
        list.tapRow(0)
        assertEquals(R.id.nav_operation_details, activity.destination())
        val shown = activity.navController.currentBackStackEntry?.arguments?.getSerializable("operation") as Operation
        assertEquals(id, shown.id)
        // Waiting for the client, it is in progress.
        assertEquals(activity.getString(R.string.operation_state_in_progress), activity.findViewById<TextView>(R.id.statusView)!!.text.toString())
        // The operation's document (the application the client signs) gets a button.
        assertEquals("Application", activity.findViewById<TextView>(R.id.edoFirstButton)!!.text.toString())
        assertTrue(activity.findViewById<View>(R.id.edoFirstButton)!!.isShown)
    }

    @Test
    fun theKeyboardResizesTheScreenRatherThanCoveringIt() {
        val activity = open(R.id.nav_history)
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
    }

    @Test
    fun periodFilterNarrowsTheList() {
        val activity = open(R.id.nav_main)
        server.cashierOperation(phone, "Transfer", 500.0, "Aziz Karimov", "2")
        server.backdate(server.cashierOperation(phone, "Transfer", 700.0, "Aziz Karimov", "2"), 40)
        activity.navController.navigate(R.id.nav_history)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.operationsView)!!
        val choose = { row: Int ->
            activity.openFilter()
            activity.tapPeriod(row)
            idle()
            list.adapter?.itemCount
        }
        assertEquals(2, list.adapter?.itemCount)
        assertEquals(1, choose(R.id.monthView))
        assertEquals(2, choose(R.id.quarterView))
    }

    private fun RootActivity.openFilter() {
        findViewById<Toolbar>(R.id.historyToolbar)!!.menu.performIdentifierAction(R.id.menu_item_filter, 0)
        idle()
    }

    private fun RootActivity.tapPeriod(row: Int) =
        supportFragmentManager.fragments.filterIsInstance<OperationsPeriodFilterDialog>().last()
            .requireView().findViewById<View>(row)!!.performClick()

    @Test
    fun aPeriodChosenWhileTheNextPageLoadsStillNarrowsTheList() {
        val activity = open(R.id.nav_main)
        repeat(5) { server.backdate(server.cashierOperation(phone, "Transfer", 700.0, "Aziz Karimov", "2"), 40) }
        repeat(20) { server.cashierOperation(phone, "Transfer", 500.0, "Aziz Karimov", "2") }
        activity.navController.navigate(R.id.nav_history)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.operationsView)!!
        assertEquals(20, list.adapter?.itemCount)
        activity.openFilter()
        // The list is scrolled to its last row, and the month is picked before the next page comes.
        (activity.screen() as HistoryFragment).viewModel.loadNextPage(19)
        activity.tapPeriod(R.id.monthView)
        idle()
        assertEquals(20, list.adapter?.itemCount)
    }

    @Test
    fun aNewerOperationTakesItsMonthsHeaderOnRefresh() {
        val activity = open(R.id.nav_main)
        server.cashierOperation(phone, "CashToUnistreamCard", 500.0)
        activity.navController.navigate(R.id.nav_history)
        idle()
        server.cashierOperation(phone, "CashToUnistreamCard", 700.0)
        (activity.screen() as HistoryFragment).viewModel.firstPage()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.operationsView)!!
        assertEquals(listOf(true, false), (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.monthView)!!.visibility == View.VISIBLE
        })
    }

    @Test
    fun thePeriodDialogClosesWhenTheScreenIsRotated() {
        open(R.id.nav_history).openFilter()
        assertEquals(emptyList<OperationsPeriodFilterDialog>(),
            rotate().supportFragmentManager.fragments.filterIsInstance<OperationsPeriodFilterDialog>())
    }
}
