package com.cyrafen.unistream.service

import android.app.AlarmManager
import android.app.NotificationManager
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The reminder of an unfinished transfer: scheduled by app/services' alarm, posted by NotificationReceiver. */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest : AppRun() {

    private val context get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun unfinishedTransferIsRemindedInHalfAnHourAndTheTapContinuesIt() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val before = System.currentTimeMillis()
        val app = signUp()
        app.saveTransferData(TransferData(amount = "1000"))
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.triggerAtTime - before in 30 * 60_000L..31 * 60_000L)

        alarms.fireAlarm(alarm)
        idle()
        assertEquals(context.getString(R.string.continue_transfer_title_one), shadowOf(shown.single()).contentTitle)
        app.saveTransferData(TransferData(amount = "1000"))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        // The next reminder replaces the first, in the other wording.
        assertEquals(context.getString(R.string.continue_transfer_title_two), shadowOf(shown.single()).contentTitle)

        val activity = launch(shadowOf(shown.single().contentIntent).savedIntent)
        assertEquals(R.id.nav_sign_in, activity.destination())
        val args = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("data") as MainArgs
        assertEquals("1000", args.notCompletedTransferData!!.amount)
    }

    @Test
    fun finishedTransferOrLogoutCancelsTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = signUp()
        app.saveTransferData(TransferData(amount = "1000"))
        app.saveTransferData(null)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        app.saveTransferData(TransferData(amount = "1000"))
        app.logout()
        idle()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutExactAlarmsNoReminderIsSetAndNoneIsPostedWithoutATransfer() {
        val app = signUp()
        app.saveTransferData(TransferData(amount = "1000"))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        app.saveTransferData(null)
        NotificationReceiver().onReceive(context, android.content.Intent())
        assertTrue(shown.isEmpty())
    }
}
