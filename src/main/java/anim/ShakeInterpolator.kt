package anim

import android.view.animation.Interpolator

/** Ease-out curve (fast start, soft stop) shared by the show/hide, snap and shake animations. */
class ShakeInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
