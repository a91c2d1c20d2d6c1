package androidx.appcompat.widget

import android.view.View
import app.binding.ScrollListBinding

/**
 * A UI step posted for later; [mode] picks it. Mode 4 scrolls the main screen to its end once the
 * line actions have been toggled.
 */
class m1(private val mode: Int, private val target: Any) : Runnable {
    override fun run() {
        when (mode) {
            4 -> (target as ScrollListBinding).scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
