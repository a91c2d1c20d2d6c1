package com.cyrafen.unistream.presentation.screens.transfer.country

import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: a transfer abroad starts with the recipient's country, which the transfer form then carries. */
@RunWith(RobolectricTestRunner::class)
class TransferCountryFragmentTest : AppRun() {

    @Test
    fun pickedCountryGoesOnToTheTransferForm() {
        val activity = open(R.id.nav_transfer_country, bundleOf("transferData" to TransferData()))
        val list = (activity.screen()!!.view as android.view.ViewGroup).descendants.filterIsInstance<RecyclerView>().first()
        assertNotNull(list.findViewHolderForAdapterPosition(0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.nav_transfer, activity.destination())
        val data = activity.navController.currentBackStackEntry?.arguments?.get("transferData") as TransferData
        assertNotNull(data.recipientCountry)
    }
}
