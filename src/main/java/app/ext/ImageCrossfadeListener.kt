package app.ext

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class ImageCrossfadeListener(
    private val imageView: ImageView,
    private val changed: AtomicBoolean,
    private val drawable: Drawable?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(va: ValueAnimator) {
        // Scale runs 1 → 0.5 → 1; ratio 0.25 gives 0.75, and ratio 0.5 gives 0.5.
        val ratio = va.animatedValue as Float
        // Scale shrinks to 0.5 at the midpoint and grows back; the image is swapped once at the midpoint
        imageView.scaleX = 0.5f + abs(ratio - 0.5f)
        imageView.scaleY = 0.5f + abs(ratio - 0.5f)
        if (ratio >= 0.5f) {
            // The shared flag lets only the first frame at or past the midpoint set the drawable.
            if (!changed.get()) {
                changed.set(true)
                imageView.setImageDrawable(drawable)
            }
        }
    }
}
