package com.cyrafen.unistream.presentation.screens.notification.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.dialog.LoadingDialog

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest : AppRun() {

    /** Taps the bell of the main screen's bar. */
    private fun RootActivity.bell() {
        (screen()!!.requireView() as ViewGroup).descendants.filterIsInstance<Toolbar>().first().menu
            .performIdentifierAction(R.id.menu_item_notification, 0)
        idle()
    }

    /** The bell's icon: the "new" one while an unread notice is loaded. */
    private fun RootActivity.bellIcon() = shadowOf(
        (screen()!!.requireView() as ViewGroup).descendants.filterIsInstance<Toolbar>().first().menu
            .findItem(R.id.menu_item_notification).icon
    ).createdFromResId

    @Test
    fun bellOpensTheNoticesAndAReadNoticeClearsTheBadge() {
        signUp()
        server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2")
        val activity = show(R.id.nav_main)
        activity.bell()
        assertEquals(R.id.nav_notification_list, activity.destination())
        val list = activity.findViewById<RecyclerView>(R.id.notificationsView)!!
        assertEquals(View.VISIBLE, list.visibility)
        val item = list.getChildAt(0)!!
        assertEquals("Confirm the operation", item.findViewById<TextView>(R.id.subtitleView)!!.text.toString())
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.image)!!.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.drawable.ic_notification_new, activity.bellIcon())
        activity.bell()
        activity.findViewById<RecyclerView>(R.id.notificationsView)!!.getChildAt(0)!!.performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
        assertEquals(R.drawable.ic_notification, activity.bellIcon())
    }

    @Test
    fun noNoticesShowTheEmptyText() {
        val activity = open(R.id.nav_main)
        activity.bell()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyView)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.notificationsView)!!.visibility)
    }

    @Test
    fun anSbpNoticeOpensItsWriteOffAndAnOperationNoticeOnlyGetsRead() {
        val activity = openWithAccount(R.id.nav_main, money = 1000)
        server.sbpWriteOffRequest(phone, 1, 300.0)
        server.cashierOperation(phone, "Transfer", 1000.0, "Aziz Karimov", "2")
        activity.bell()
        fun notice(position: Int) = activity.findViewById<RecyclerView>(R.id.notificationsView)!!.getChildAt(position)!!
        notice(0).performClick()
        idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
        assertEquals(R.id.nav_notification_list, activity.destination())
        assertEquals(View.INVISIBLE, notice(0).findViewById<View>(R.id.image)!!.visibility)
        notice(1).performClick()
        idle()
        assertEquals(R.id.sbp_write_off_confirmation, activity.destination())
        // The list's spinner went with the list; it does not stay over the write-off.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
    }
}
