package com.cyrafen.unistream.presentation.screens.sbp.operation

import app.base.BaseBindingFragment
import app.binding.ListBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SBP history lists the user's SBP operations; a row opens its details. */
@RunWith(RobolectricTestRunner::class)
class SbpHistoryJobTest : AppRun() {

    @Test
    fun moneyFromAnotherBankIsListedAndOpensItsDetails() {
        val activity = openWithAccount(R.id.sbp_history, money = 1000)
        val list = ((activity.screen() as BaseBindingFragment<*, *>).binding as ListBinding).recyclerList
        // The row names who sent the money.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.nameView)!!.text.isNotBlank())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.sbp_operation_details, activity.destination())
        val shown = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("operation") as SbpOperation
        assertEquals(1000.0, shown.amount, 0.0)
    }
}
