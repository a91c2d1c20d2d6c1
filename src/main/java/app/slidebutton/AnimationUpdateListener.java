/*
 * On each animation frame, converts the animator's progress into a horizontal offset on the owning
 * ShimmerAnimator and redraws its view.
 */
package app.slidebutton;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerAnimator owner;

    public AnimationUpdateListener(ShimmerAnimator shimmerAnimator) {
        this.owner = shimmerAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShimmerAnimator shimmerAnimator = this.owner;
        Intrinsics.checkNotNullParameter(shimmerAnimator, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        // The offset spans 0 to twice width plus the view width; for example, width 40, view width
        // 200 and fraction 0.5 give 140.
        shimmerAnimator.offset = valueAnimator.getAnimatedFraction() * ((float) (shimmerAnimator.width * 2 + shimmerAnimator.view.getWidth()));
        shimmerAnimator.view.invalidate();
    }
}
