/*
 * A slide-to-confirm control: a FrameLayout with a centred title, a draggable StateIconView, and a
 * moving glint drawn behind them. External touch and gesture listeners are built with this button
 * and call the public saveTouchOffset, startScrolling, handleSlide and handleTouch. A drag clamps
 * the icon between the padding edges, toggles the icon state with haptics on entering or leaving
 * the end zone, and fades the title. On release, scrolling is ended, and the icon either snaps to
 * the end and fires onComplete after the animation, or snaps back. slideMaxX is only known after
 * onSizeChanged, so a drag before layout clamps against 0.
 */
package com.cyrafen.unistream.presentation.custom.slidable_button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import anim.ShakeInterpolator
import com.cyrafen.unistream.R
import app.ext.clipToRoundedOutline
import app.ext.dpToPx
import app.slidebutton.OnCompleteListener
import app.slidebutton.ShimmerAnimator
import app.slidebutton.SlideGestureListener
import app.slidebutton.SlideTouchListener
import app.slidebutton.StateIconView

class SlideButton : FrameLayout {

    /**
     * The offset is the icon's x minus the finger's raw screen x, so later moves keep the same
     * grip point. For example, icon x 12 and raw x 40 give an offset of -28, and a finger at 100
     * then puts the icon at 72. Only x is set.
     */
    fun saveTouchOffset(event: MotionEvent) {
        val startTouchPoint = slideXPosition
        val touchPositionOnScreen = event.rawX

        touchOffset = PointF().apply {
            x = startTouchPoint - touchPositionOnScreen
        }
    }

    fun handleSlide(event: MotionEvent): Boolean {
        // When disabled, nothing moves and the event is reported as not handled.
        if (enable.not()) return false

        val handled = when (event.actionMasked) {

            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX + touchOffset.x

                // The left edge cannot go below slideMinX, and the right edge cannot pass
                // slideMaxX.
                when {
                    newX < slideMinX -> slideIconView.x = slideMinX
                    newX + slideIconView.measuredWidth > slideMaxX -> {
                        slideIconView.x = slideMaxX - slideIconView.measuredWidth
                    }
                    else -> slideIconView.x = newX
                }

                // Haptics and icon state change only on a transition, and atEnd stops them
                // repeating on every move event inside the zone.
                if (slideXRightPosition >= slideEndXZone) {
                    if (atEnd.not()) {
                        performHapticFeedback(HapticFeedbackConstants.GESTURE_START)
                        slideIconView.setIconState(true)
                        atEnd = true
                    }
                } else {
                    if (atEnd) {
                        performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
                        slideIconView.setIconState(false)
                        atEnd = false
                    }
                }

                val rangeStart = slideMinX + slideIconView.measuredWidth
                val rangeEnd = titleTextView.x
                val rangeLimit = 100f
                // Here f = (titleX - rightEdge) / (titleX - startRightEdge), and alpha is (100f -
                // 1) clamped to 0..100, then divided by 100. For example, a start right edge of
                // 52, title at 152 and right edge 102 give f 0.5, so 49, so alpha 0.49. At the
                // start it is 0.99, and it reaches 0 once the icon's right edge meets the title.
                val alpha = ((1 - (slideXRightPosition - rangeEnd) / (rangeStart - rangeEnd) * rangeLimit) * -1)
                    .let {
                        when {
                            it < 0 -> 0f
                            it > rangeLimit -> rangeLimit
                            else -> it
                        }
                    } / rangeLimit

                titleTextView.setAlpha(alpha)
                true
            }

            else -> false
        }

        return handled
    }

    fun startScrolling() {
        setScrollingState(scrolling = true)
    }

    /**
     * Only ACTION_UP is acted on here, and only if startScrolling set scrolling. Every event,
     * including that one, is still passed to the gesture detector, whose result is returned.
     */
    fun handleTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (scrolling) {
                    setScrollingState(scrolling = false)
                    if (slideXRightPosition >= slideEndXZone) {
                        slideIconView.animate()
                            .x(slideEndPosition)
                            .setDuration(200)
                            .setInterpolator(ShakeInterpolator())
                            .withEndAction {
                                onCompleteListener?.onComplete()
                            }
                            .start()
                        // completed is set at once, while onComplete fires only when the 200 ms
                        // snap animation ends.
                        completed = true
                    } else {
                        slideIconView.animate()
                            .x(startX)
                            .setDuration(200)
                            .setInterpolator(ShakeInterpolator())
                            .start()
                        if (titleTextView.alpha != 1f) {
                            titleTextView.animate()
                                .alpha(1f)
                                .setDuration(100)
                                .start()
                        }
                        completed = false
                    }
                }
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * startX and slideMinX both equal this 4 dp padding. slideMinX is captured once at
     * construction.
     */
    private val padding = context.dpToPx(4)
    private var startX = padding.toFloat()
    private val slideMinX = startX
    private var slideMaxX = 0f
    private var touchOffset = PointF()
    private var scrolling = false
    private var atEnd = false
    private var enable = false
    private var completed = false
    private var onCompleteListener: OnCompleteListener? = null

    private lateinit var gestureDetector: GestureDetector
    private lateinit var slideIconView: StateIconView
    private lateinit var titleTextView: TextView
    private lateinit var glintAnimator: ShimmerAnimator

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val buttonHeight = context.dpToPx(48)

        gestureDetector = GestureDetector(getContext(), SlideGestureListener(this))

        // Glint animations
        glintAnimator = ShimmerAnimator(this)

        setPadding(padding, padding, padding, padding)
        setBackgroundColor(
            ContextCompat.getColor(getContext(), R.color.colorPrimary)
        )
        clipToPadding = false

        titleTextView = TextView(getContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            setTextAppearance(R.style.TextAppearance_AppCompat_Button)
            setTextColor(ContextCompat.getColor(this.context, R.color.dark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            isAllCaps = false
            isSingleLine = true
        }
        addView(titleTextView)

        slideIconView = StateIconView(getContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                buttonHeight,
                buttonHeight,
                Gravity.CENTER_VERTICAL
            )
            setOnTouchListener(SlideTouchListener(this@SlideButton))
        }
        addView(slideIconView)

        // enable becomes true before the styled attributes are read. An XML value of true is then
        // a no-op, and false sets alpha to 0.3 directly, since the view is not yet attached.
        enable = true
        attrs?.let {
            getContext().obtainStyledAttributes(it, R.styleable.SlideButton).apply {
                // The numbers are indices into R.styleable.SlideButton. Each missing value falls
                // back to a default string, drawable or true.
                val title = getString(0) ?: getContext().getString(R.string.button_continue)
                val defaultIcon = getDrawable(3) ?: ContextCompat.getDrawable(getContext(), R.drawable.ic_slide_arrow_right)
                val completeIcon = getDrawable(2) ?: ContextCompat.getDrawable(getContext(), R.drawable.ic_status_done)
                val enable = getBoolean(1, true)

                this@SlideButton.title = title
                setEnable(enable)
                setDefaultIcon(defaultIcon)
                setCompleteIcon(completeIcon)
                recycle()
            }
        }
    }

    private fun setScrollingState(scrolling: Boolean) {
        // Returning on an unchanged state keeps the fade animators from restarting on repeated
        // calls.
        if (scrolling == this.scrolling) return
        this.scrolling = scrolling
        val animator = when (scrolling) {
            true -> glintAnimator.fadeOutAnimator
            false -> glintAnimator.fadeInAnimator
        }
        animator.start()
        if (!glintAnimator.cancelled) glintAnimator.sweepAnimator.start()
        // While scrolling, the parent is asked not to intercept touches, so it cannot take over
        // the horizontal drag. This is released when scrolling ends.
        parent.requestDisallowInterceptTouchEvent(scrolling)
    }

    var title: String
        get() = titleTextView.text as String
        set(value) {
            titleTextView.text = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        glintAnimator.sweepAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // All three animators are cancelled on detach, and the sweep is started again in
        // onAttachedToWindow.
        glintAnimator.fadeInAnimator.cancel()
        glintAnimator.fadeOutAnimator.cancel()
        glintAnimator.sweepAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        // The glint is hidden when disabled or after completion. The path is a full-height
        // rectangle centred on the animator's offset, transformed by its matrix.
        if (enable && completed.not()) {
            glintAnimator.run {
                val centerX = offset
                val left = centerX - width
                val right = centerX + width
                val bottom = view.height.toFloat()

                val path = Path().apply {
                    moveTo(left, 0f)
                    lineTo(left, bottom)
                    lineTo(right, bottom)
                    lineTo(right, 0f)
                    close()
                    transform(matrix)
                }
                canvas.drawPath(path, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first because minimumWidth is built from their sizes, and it must
        // be set before super.onMeasure reads it. For example, a 200 px title, a 144 px icon and
        // 40 dp of 120 px give 608 px.
        children.forEach {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }
        minimumWidth = titleTextView.measuredWidth + (slideIconView.measuredWidth * 2) + context.dpToPx(40)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        clipToRoundedOutline(height.toFloat())
        // The icon's right edge may go up to the measured width minus the right padding.
        slideMaxX = (measuredWidth - padding).toFloat()
    }

    fun setCompleteIcon(drawable: Drawable?) {
        slideIconView.setCompleteIcon(drawable)
    }

    fun setDefaultIcon(drawable: Drawable?) {
        slideIconView.setDefaultIcon(drawable)
    }

    fun setEnable(enable: Boolean) {
        if (this.enable != enable) {
            // Disabled is shown as 30 % alpha. The change is animated only when attached, and the
            // flag is stored either way.
            val endTargetAlpha = if (enable) 1f else 0.3f
            if (isAttachedToWindow) {
                animate()
                    .alpha(endTargetAlpha)
                    .setDuration(200)
                    .setInterpolator(ShakeInterpolator())
                    .start()
            } else {
                alpha = endTargetAlpha
            }
        }
        this.enable = enable
    }

    fun setOnCompleteListener(listener: OnCompleteListener) {
        onCompleteListener = listener
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.setText(resId)
    }

    private val slideXPosition get() = slideIconView.x
    private val slideXRightPosition get() = slideIconView.x + slideIconView.measuredWidth
    private val slideEndPosition get() = slideMaxX - slideIconView.measuredWidth
    /**
     * The zone is compared against the icon's right edge. With a width of 600, padding 12 and icon
     * 144, the zone is at 444, which is reached when the icon's x is 300. The same 444 is also
     * slideEndPosition, where the icon snaps on completion.
     */
    private val slideEndXZone get() = measuredWidth - padding - slideIconView.measuredWidth
}
