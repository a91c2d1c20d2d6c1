/*
 * Context-level helpers for toasts, dialogs, vibration, the clipboard, system intents and
 * services, unit conversion, and formatting of dates, errors and working schedules. Each function
 * reads only its arguments and the given context, and none keeps state between calls. The dialog
 * overloads all lead into the top-level showAlertDialog, and copyWithCopiedToast leads into
 * copyToClipboard.
 */
@file:JvmName("ContextUtilsKt")

package app.ext

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.cyrafen.unistream.R
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.cyrafen.unistream.domen.model.TransferPointWorkingDay
import com.cyrafen.unistream.domen.model.TransferPointWorkingSchedule
import com.cyrafen.unistream.presentation.root.RootActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.openLink(link: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
}

/** [openLink] for callers that pass the context first. */
@JvmName("openLinkIn")
fun openLink(context: Context, url: String) = context.openLink(url)

fun showAlertDialog(
    context: Context?,
    title: String?,
    message: String,
    onPositive: (() -> Unit)? = null,
    positiveRes: Int = R.string.button_ok,
    onNegative: (() -> Unit)? = null,
    negativeRes: Int = R.string.button_cancel,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true
) {
    // With a null context nothing is shown and no callback runs.
    context?.let { ctx ->

        AlertDialog.Builder(ctx, R.style.AlertDialogTheme).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveRes) { _, _ ->
                onPositive?.invoke()
            }
            setCancelable(cancelable)
            // The negative button appears only when onNegative is given. The positive button is
            // always added, even with no action.
            onNegative?.let {
                setNegativeButton(negativeRes) { _, _ -> it.invoke() }
            }
        }.create().also {
            // This is set on the created dialog because the builder has no such option.
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }.show()
    }
}

/** The same dialog, shown from a context: [action] runs on the positive button. */
fun Context.showAlertDialog(title: String?, message: String, action: (() -> Unit)? = null, positiveRes: Int = R.string.button_ok) =
    showAlertDialog(this, title, message, action, positiveRes)

/** The same dialog with a negative button, under the parameter names the code word screen uses. */
fun Context.showAlertDialog(
    title: String?,
    description: String,
    positiveButton: Int,
    negativeButton: Int,
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit
) = showAlertDialog(this, title, description, positiveButtonAction, positiveButton, negativeButtonAction, negativeButton)

@Suppress("UNUSED")
fun Context.areNotificationsEnabled(): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    // On API 26 and above with notifications on, it returns false only when the channel exists and
    // its importance is anything but IMPORTANCE_HIGH; a missing channel counts as enabled. With
    // notifications off it returns false on any API. Below API 26 with notifications on, it
    // returns true.
    if (notificationManagerCompat.areNotificationsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val systemService = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = systemService.getNotificationChannel("unistream_services_notifications_channel_id")
        if (channel != null && channel.importance != NotificationManager.IMPORTANCE_HIGH) {
            return false
        }

    } else if (!notificationManagerCompat.areNotificationsEnabled() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return false
    }
    return true
}

fun Context.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.copyToClipboard(text: String, message: String = getString(R.string.text_copied)) {

    with(this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?) {

        val clipData = ClipData.newPlainText(text, text)
        // If the clipboard service is null, nothing is copied but the toast below still shows. The
        // clip's label and content are both the copied text.
        this?.setPrimaryClip(clipData)

        showToast(message)
    }
}

fun Context.copyWithCopiedToast(textToCopy: String) {
    copyToClipboard(textToCopy, getString(R.string.text_copied))
}

/**
 * The result is rounded toward zero: 5 dp at density 1.5 gives 7.5, which becomes 7.
 */
fun Context.dpToPx(dp: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * The arguments are positional in SkeletonConfig's constructor order, so reordering them changes
 * their meaning. Both colors are resolved from the given context.
 */
@Suppress("MagicNumber")
fun createLoadingStyle(context: Context): SkeletonConfig =
    SkeletonConfig(
        ContextCompat.getColor(context, R.color.light_gray),
        7.0f,
        true,
        ContextCompat.getColor(context, android.R.color.white),
        2500L,
        SkeletonShimmerDirection.LEFT_TO_RIGHT,
        50,
    )

/**
 * The key is the same one as Settings.Secure.ANDROID_ID.
 */
fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, "android_id")

fun Context.getMonthName(date: Date): String {
    val months = resources.getStringArray(R.array.months)
    // "MM" yields "01" to "12", so subtracting one indexes a twelve-entry array. A March date
    // reads months[2], and a shorter array throws.
    return months[SimpleDateFormat("MM", Locale.ROOT).format(date).toInt() - 1]
}

fun Context.formatWorkingSchedule(workingSchedule: TransferPointWorkingSchedule): String {
    return buildString {
        val groupedSchedules = mutableListOf<MutableList<Pair<TransferPointWorkingDay, String>>>()
        // Days are sorted by weekday number and paired with an "open-close" string, and the
        // grouping below depends on that order.
        val schedules = workingSchedule.workingHours.sortedWith { o1, o2 ->
            compareValues(o1.weekday.number, o2.weekday.number)
        }.map { it.weekday to "${it.open}-${it.close}" }
        schedules.forEachIndexed { i, (day, time) ->
            val isSameTimeExist = groupedSchedules.lastOrNull()?.any { it.second != time } == true
            val addToPrev = i > 0 && !isSameTimeExist
            when {
                i == 0 -> groupedSchedules.add(mutableListOf(day to time))
                i > 0 && isSameTimeExist -> groupedSchedules.add(mutableListOf(day to time))
                addToPrev -> groupedSchedules.lastOrNull()?.add(day to time)
            }
        }
        // A one-day group prints "Day: time" and a longer group prints "First-Last: time", one
        // group per line. The example above yields three lines.
        append(
            groupedSchedules.joinToString("\n") { daysList ->
                if (daysList.size == 1) {
                    "${getString(daysList.first().first.nameRes)}: ${daysList.first().second}"
                } else {
                    "${getString(daysList.first().first.nameRes)}-${getString(daysList.last().first.nameRes)}: ${daysList.first().second}"
                }
            }
        )
        // Notes go on their own line only when they are not blank. An empty hours list with notes
        // gives a string that starts with a newline.
        if (!workingSchedule.workingHoursNotes.isBlank()) {
            append("\n" + workingSchedule.workingHoursNotes)
        }
    }
}

/**
 * Only the literal "timeout" is replaced with a localized message. Any other text passes through
 * unchanged.
 */
fun Context.localizeError(error: String) = when (error) {
    "timeout" -> getString(R.string.error_something_wrong)
    else -> error
}

fun Context.isGpsEnabled(): Boolean {

    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // This checks only the GPS provider, so network location being on does not count.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun createPushNotificationView(
    context: Context,
    layout: Int,
    title: String,
    body: String,
    image: Bitmap?
) = RemoteViews(context.packageName, layout).apply {
    setTextViewText(R.id.pushNotificationTitleView, title)
    setTextViewText(R.id.pushNotificationBodyView, body)
    // Without an image the view is GONE, so it takes no space in the notification layout.
    if (image != null) {
        setImageViewBitmap(R.id.pushNotificationImageView, image)
    } else {
        setViewVisibility(R.id.pushNotificationImageView, View.GONE)
    }
}

/**
 * Opens system settings for this app
 */
fun Context.openAppSettings() {

    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    startActivity(intent)
}

@SuppressLint("MissingPermission")
fun RootActivity.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Nothing happens on devices without a vibrator. Both branches give one 100 ms buzz, using the
    // older call below API 26.
    if (vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }
    }
}
