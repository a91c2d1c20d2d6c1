/*
 * Handles Firebase Cloud Messaging traffic: refreshed tokens are stored in Prefs. Every other
 * intent whose extras carry both a title and a body becomes a notification with custom collapsed
 * and expanded views. Tapping it fires a PendingIntent to RootActivity that carries the push's
 * url, operation id and action when present, plus the notification list fragment name. An optional
 * image URL is loaded synchronously with Glide before the views are built. Each push is posted on
 * the services channel under a random id, so several can be visible at once.
 */
package com.cyrafen.unistream.service.push

import android.content.Intent
import android.media.RingtoneManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.cyrafen.unistream.R
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.notification.list.NotificationListFragment
import app.ext.createPushNotificationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoin
import kotlin.coroutines.CoroutineContext

class MessagingService : FirebaseMessagingService(), CoroutineScope {
    /**
     * The scope context is Dispatchers.Default alone, with no Job attached.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Prefs is resolved from Koin on first access, which in this class happens in onNewToken.
     */
    private val prefs by lazy { getKoin().get<Prefs>() }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Each new token overwrites the previous value stored under PREF_PUSH_TOKEN.
        prefs.saveString("PREF_PUSH_TOKEN", newToken)
    }

    /**
     * Token-refresh intents go to super so that onNewToken runs; every other incoming intent is
     * handled only here, whatever the app state.
     */
    override fun handleIntent(intent: Intent) {
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }
        // An intent without extras is dropped and no notification is posted.
        intent.extras?.run {
            // Title and body are read from the raw bundle under FCM's notification keys, while
            // url, image, operation_id and action are plain data keys.
            val bundleTitle = this.getString("gcm.notification.title")
            val bundleBody = this.getString("gcm.notification.body")
            val bundleUrl = this.getString("url")
            val bundleImage = this.getString("image")
            val operationId = this.getString("operation_id")
            val action = this.getString("action")

            // Both title and body must be non-empty; otherwise nothing is posted.
            if (!bundleTitle.isNullOrEmpty() && !bundleBody.isNullOrEmpty()) {
                val intentNotification = Intent(applicationContext, RootActivity::class.java)
                intentNotification.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Optional extras are added only when non-empty, so RootActivity finds them absent
                // rather than blank.
                if (!bundleUrl.isNullOrEmpty()) {
                    intentNotification.putExtra("EXTRA_URL", bundleUrl)
                }
                if (!operationId.isNullOrEmpty()) {
                    intentNotification.putExtra("EXTRA_PUSH_ID", operationId)
                }
                if (!action.isNullOrEmpty()) {
                    intentNotification.putExtra("EXTRA_ACTION", action)
                }
                // The fragment name is added to every push, whatever the other extras hold.
                intentNotification.putExtra("EXTRA_FRAGMENT_NAME", NotificationListFragment::class.java.name)
                // The id is random in 0 until Int.MAX_VALUE, so pushes stack as separate entries;
                // a collision would replace an earlier one. As the request code it gives each
                // push its own PendingIntent, so a tap opens what that push was about.
                val notificationId = (Math.random() * Int.MAX_VALUE).toInt()
                // Below API 31 only FLAG_UPDATE_CURRENT is passed. From API 31 FLAG_IMMUTABLE is
                // added, because a mutability flag must be given.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    intentNotification, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // submit().get() blocks this call until the bitmap loads or fails. A failure is
                // printed and leaves image null, so the notification is still posted without a
                // picture.
                val image = if (!bundleImage.isNullOrEmpty())
                    runCatching {
                        Glide.with(applicationContext).asBitmap().load(bundleImage).submit().get()
                    }.onFailure { it.printStackTrace() }.getOrNull() else null

                // The collapsed and expanded views share the title, the body and the possibly null
                // image, and differ only in layout.
                val collapsedView = createPushNotificationView(
                    context = applicationContext,
                    layout = R.layout.push_notification,
                    title = bundleTitle,
                    body = bundleBody,
                    image = image
                )

                val expandedView = createPushNotificationView(
                    context = applicationContext,
                    layout = R.layout.push_notification_expanded,
                    title = bundleTitle,
                    body = bundleBody,
                    image = image
                )

                // This channel id must match the channel created below, or devices on API 26 and
                // above will not show the notification.
                var builder =
                    NotificationCompat.Builder(
                        applicationContext,
                        "unistream_services_notifications_channel_id"
                    )
                        .setSmallIcon(R.drawable.ic_push)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setCustomContentView(collapsedView)
                        .setCustomBigContentView(expandedView)
                        .setContentIntent(pendingIntent)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())

                var notification = builder.build()

                // for API 26+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val descriptionText = "Services notifications channel"
                    val notificationChannel =
                        NotificationChannelCompat.Builder(
                            "unistream_services_notifications_channel_id",
                            NotificationManagerCompat.IMPORTANCE_DEFAULT
                        )
                            .setName(descriptionText)
                            .setDescription(descriptionText)
                            .build()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val mNotificationManager =
                            NotificationManagerCompat.from(applicationContext)
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }
                }

                with(NotificationManagerCompat.from(applicationContext)) {
                    // notificationId is a unique int for each notification that you must define
                    notify(
                        notificationId,
                        notification
                    )
                }
            }
        }
    }
}
