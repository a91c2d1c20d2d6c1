/*
 * Cancels the pending notification alarm that targets NotificationReceiver with request code 300.
 */
package app.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cyrafen.unistream.service.NotificationReceiver
import util.orFalse

class NotificationAlarmScheduler(val context: Context) {
    var alarmManager: AlarmManager?

    init {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    }

    fun cancelNotification() {
        val intent = Intent(context, NotificationReceiver::class.java)
        // AlarmManager.cancel matches an equal PendingIntent, so the receiver class and request
        // code 300 must match the ones used when the alarm was set.
        val pendingIntent = PendingIntent.getBroadcast(context, 300, intent, if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT)
        // On API 33 and above, the cancel is skipped when exact alarms are not allowed or the
        // manager is null. Below 33 it is always attempted.
        val canSchedule = if (Build.VERSION.SDK_INT >= 33) alarmManager?.canScheduleExactAlarms().orFalse() else true
        if (canSchedule) {
            alarmManager?.cancel(pendingIntent)
        }
    }
}
