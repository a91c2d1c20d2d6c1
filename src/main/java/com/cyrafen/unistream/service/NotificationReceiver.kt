/*
 * Posts a local reminder notification when Prefs still holds an unfinished transfer, and does
 * nothing otherwise. The reminder opens RootActivity with EXTRA_TRANSFER_CONTINUE set. A counter
 * in preferences chooses one of two title and text pairs by whether it is even or odd. The counter
 * is incremented after each post, so consecutive reminders alternate wording. On API 26 and above
 * the local notifications channel is created just before posting.
 */
package com.cyrafen.unistream.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cyrafen.unistream.R
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.root.RootActivity
import crypto.KeystoreEncryptor
import app.ext.createPushNotificationView

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A fresh Prefs and KeystoreEncryptor are built on every broadcast, because the receiver
        // keeps no fields.
        val prefs = Prefs(context, KeystoreEncryptor())
        // Null means no transfer is pending, so no notification is posted and the counter is left
        // unchanged.
        if (prefs.notCompletedTransfer != null) {

            // Even counts pick the "one" strings and odd counts pick the "two" strings: 0 or 2
            // gives title one, and 1 or 3 gives title two. The text read below sees the same
            // count, since the counter is only written at the end.
            val title = if (prefs.preferences.getInt(
                    "PREF_NOT_COMPLETED_TRANSFER_COUNT",
                    0
                ) % 2 == 0
            ) context.getString(R.string.continue_transfer_title_one) else context.getString(R.string.continue_transfer_title_two)
            val text = if (prefs.preferences.getInt(
                    "PREF_NOT_COMPLETED_TRANSFER_COUNT",
                    0
                ) % 2 == 0
            ) context.getString(R.string.continue_transfer_text_one) else context.getString(R.string.continue_transfer_text_two)
            val intentNotification = Intent(context, RootActivity::class.java)
            intentNotification.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentNotification.putExtra("EXTRA_TRANSFER_CONTINUE", true)
            // Request code 301 is fixed, so every reminder shares one PendingIntent. Below API 31,
            // FLAG_UPDATE_CURRENT refreshes its extras; from API 31 a mutability flag must be
            // given.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                301,
                intentNotification,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_IMMUTABLE
            )

            var builder =
                NotificationCompat.Builder(
                    context,
                    "unistream_local_notifications_channel_id"
                )
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setCustomContentView(
                        createPushNotificationView(
                            context,
                            R.layout.push_notification_default,
                            title,
                            text,
                            null
                        )
                    )
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentIntent(pendingIntent)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())

            var notification = builder.build()

            // for API 26+
            context.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val descriptionText = "Local notifications channel"
                    val notificationChannel =
                        NotificationChannelCompat.Builder(
                            "unistream_local_notifications_channel_id",
                            NotificationManagerCompat.IMPORTANCE_DEFAULT
                        )
                            .setName(descriptionText)
                            .setDescription(descriptionText)
                            .build()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val mNotificationManager =
                            NotificationManagerCompat.from(context)
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }
                }

                with(NotificationManagerCompat.from(it)) {
                    // The fixed id 0 makes each reminder replace the previous one instead of
                    // stacking.
                    notify(0, notification)
                }
            }

            // saveInt takes the value first and the key second. Incrementing after notify flips
            // the wording of the next reminder, so a count of 0 becomes 1.
            prefs.saveInt(
                prefs.preferences.getInt(
                    "PREF_NOT_COMPLETED_TRANSFER_COUNT",
                    0
                ) + 1, "PREF_NOT_COMPLETED_TRANSFER_COUNT"
            )
        }
    }
}
