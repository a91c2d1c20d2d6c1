/*
 * Passes gestures to the SlideButton. A down records the touch offset and returns true so that
 * later scroll events still arrive. Each scroll marks scrolling and returns handleSlide's result.
 */
package app.slidebutton

import android.view.GestureDetector
import android.view.MotionEvent
import com.cyrafen.unistream.presentation.custom.slidable_button.SlideButton

class SlideGestureListener(private val button: SlideButton) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        button.saveTouchOffset(e)

        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Начало перетаскивания
        button.startScrolling()

        return button.handleSlide(e2)
    }
}
