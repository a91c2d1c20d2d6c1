@file:JvmName("ViewExtensionsKt")

package app.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import util.orZero

fun TextView.clearText() {
    text = ""
}

/**
 * A null view is ignored. The given alpha applies only while disabled, and an enabled view is
 * always opaque.
 */
fun View?.setEnabledWithAlpha(isEnabled: Boolean, alpha: Float) {
    this?.also {
        it.isEnabled = isEnabled
        it.alpha = if (isEnabled) 1f else alpha
    }
}

fun View?.setEnabledWithDimming(isEnabled: Boolean) = setEnabledWithAlpha(isEnabled, 0.5f)

fun TextView.linkifyUrls(
    isUnderlined: Boolean,
    clickListener: ((String) ->Unit)?
) {
    // Keeps a tapped link from showing a highlight colour.
    highlightColor = Color.TRANSPARENT
    // Copied into a builder so spans can be swapped even when the current text is immutable.
    val text = SpannableStringBuilder.valueOf(text)
    val urlSpans = text
        .getSpans(
            0,
            text.length,
            URLSpan::class.java
        )
    urlSpans.forEach {
        val url = it.url ?: ""
        // The new span takes the old span's range, which is read before the old span is removed.
        text.setSpan(
            ClickableUrlSpan(isUnderlined, clickListener, url),
            text.getSpanStart(it),
            text.getSpanEnd(it),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.removeSpan(it)
    }
    setText(text)
    // Without this movement method, taps never reach the spans' onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.loadImage(
    url: String?,
    noAnimation: Boolean = false,
    @DrawableRes rightIcon: Int? = null,
    dp: Int = 24
) {
    val builder = Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    if (noAnimation) {
        builder.dontAnimate()
    }

    val height = dp.dpToPx()
    val width = dp.dpToPx()

    // The loaded image goes on the left as a dp-by-dp square, while rightIcon stays as a fixed
    // right drawable.
    builder.into(
        CompoundDrawableTarget(
            textView = this,
            drawableSlot = 0,
            leftResId = null,
            topResId = null,
            rightResId = rightIcon,
            bottomResId = null,
            width = width,
            height = height
        )
    )
}

fun AppCompatImageView.loadImageFitView(url: String) {
    val errorPlaceholder = (null as Int?).orZero()
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().placeholder(errorPlaceholder))
        .into(this)
}

fun View.clipToRoundedOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val actRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                radius
            } else {
                // Below Android P, half the given radius is used.
                radius / 2
            }
            outline.setRoundRect(0, 0, view.width, view.height, actRadius)
        }
    }
    // The outline clips drawing only once this is set.
    clipToOutline = true
}

fun View.setBackgroundTint(@ColorRes color: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun View?.setVisible(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Unlike setVisible, INVISIBLE keeps the view's layout space.
 */
fun View?.setVisibleOrHidden(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
