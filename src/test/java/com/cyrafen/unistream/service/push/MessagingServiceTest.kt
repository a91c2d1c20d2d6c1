package com.cyrafen.unistream.service.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.pinShown
import com.cyrafen.unistream.presentation.screens.auth.press
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : AppRun() {

    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands the service a message as Firebase does: its notification and data keys in the intent's extras. */
    private fun receive(title: String?, body: String?, vararg data: Pair<String, String>) {
        val message = RemoteMessage(bundleOf("google.message_id" to "m-1", "from" to "sender-1",
            "gcm.notification.title" to title, "gcm.notification.body" to body, *data))
        Robolectric.buildService(MessagingService::class.java).create().get().handleIntent(message.toIntent())
    }

    /** The texts a shown push lays out: its title and body. */
    private fun texts(shown: Notification): Pair<String, String> {
        val view = shown.contentView.apply(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))
        return view.findViewById<TextView>(R.id.pushNotificationTitleView)!!.text.toString() to
            view.findViewById<TextView>(R.id.pushNotificationBodyView)!!.text.toString()
    }

    @Test
    fun edoPushShowsItsTextsAndItsTapOpensTheOperationAfterThePin() {
        signUp()
        val id = server.cashierOperation(phone, "CashToUnistreamCard", 5000.0)
        receive("Confirm the operation", "Deposit of 5000 RUB", "operation_id" to id, "action" to "edo")

        val shown = notifications.single()
        assertEquals("Confirm the operation" to "Deposit of 5000 RUB", texts(shown))

        val activity = launch(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(R.id.nav_sign_in, activity.destination())
        activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("2580")
        pinShown()
        assertEquals(R.id.nav_edo_confirm_operation, activity.destination())
        assertEquals(id, activity.navController.currentBackStackEntry!!.arguments!!.getString("pushId"))
    }

    @Test
    fun eachPushTapOpensItsOwnOperation() {
        receive("Confirm the operation", "Operation 1", "operation_id" to "1", "action" to "edo")
        receive("Confirm the operation", "Operation 2", "operation_id" to "2", "action" to "edo")
        assertEquals(2, notifications.size)
        for (shown in notifications) assertEquals(texts(shown).second,
            "Operation " + shadowOf(shown.contentIntent).savedIntent.getStringExtra("EXTRA_PUSH_ID"))
    }

    @Test
    fun pushWithoutTitleOrBodyShowsNothing() {
        receive(null, "Deposit of 5000 RUB")
        receive("Confirm the operation", "")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aRefreshedPushTokenIsKept() {
        val refresh = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")
        Robolectric.buildService(MessagingService::class.java).create().get().handleIntent(refresh)
        assertEquals("token-2", GlobalContext.get().get<Prefs>().preferences.getString("PREF_PUSH_TOKEN", null))
    }
}
