/*
 * Keeps the paint, skew matrix, offset and animators for a 24dp white shimmer band drawn over a
 * view. The sweep animator runs 0 to 1 over 2 s. Each time it ends without having been cancelled,
 * a restart is posted to the main looper 3 s later, and that restart runs only if the view is
 * still attached. Cancelling the sweep sets a flag that blocks every later restart. The two fade
 * animators move the paint alpha between 0 and 0.2 of full.
 */
package app.slidebutton

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.ext.dpToPx

class ShimmerAnimator(@JvmField val view: View) {
    @JvmField
    val width = 24.dpToPx()
    private val repeatDelay = 3000L

    val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
        // 0.2 × 255 truncates to 51, the same alpha the fade-in ends on.
        alpha = (0.2f * 255).toInt()
    }

    /**
     * Centres the band on x = 0, then slants it: with skew -0.5, a point 10 px down moves 5 px
     * left.
     */
    val matrix = Matrix().apply {
        postTranslate(-width / 2f, 0f)
        postSkew(-0.5f, 0f)
    }

    @JvmField
    var offset = 0f
    var cancelled = false

    val sweepAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        interpolator = FastOutSlowInInterpolator()
        addUpdateListener(AnimationUpdateListener(this@ShimmerAnimator))

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Повторяем проход с задержкой, пока анимацию не отменили
                if (!cancelled) {
                    Handler(Looper.getMainLooper()).postDelayed(AnimatorRestarter(this@apply), repeatDelay)
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        addListener(object : Animator.AnimatorListener {
            // ValueAnimator.cancel reports onAnimationCancel before onAnimationEnd, so the flag is
            // already set when the restart listener checks it; nothing here clears it.
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }
            override fun onAnimationEnd(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    val fadeInAnimator = ValueAnimator.ofFloat(0f, 0.2f).apply {
        duration = 150L
        interpolator = LinearInterpolator()
        addUpdateListener(FadeInUpdateListener(this@ShimmerAnimator))
    }

    val fadeOutAnimator = ValueAnimator.ofFloat(0.2f, 0f).apply {
        duration = 150L
        interpolator = LinearInterpolator()
        addUpdateListener(FadeOutUpdateListener(this@ShimmerAnimator))
    }

    private inner class AnimatorRestarter(private val animator: ValueAnimator) : Runnable {
        override fun run() {
            // A view taken off the window in the delay gets no more sweeps; attaching it starts them again.
            if (view.isAttachedToWindow) animator.start()
        }
    }
}
