package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-to-reveal row of com.zerobranch.layout:swipelayout, which no repository
 * serves: it stacks its children like a FrameLayout and does not swipe.
 */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Swiping is not simulated, so there is nothing to turn on or off. */
    public void setEnabledSwipe(boolean enabled) {
    }
}
