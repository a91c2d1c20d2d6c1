package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the swipe-to-reveal row of com.zerobranch.layout:swipelayout, which no repository
 * serves. It does not swipe: a row whose swipe is on shows its menu (the first child) as a swipe
 * would reveal it, at the row's end beside the content; a row whose swipe is off never shows it.
 */
public class SwipeLayout extends LinearLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) return;
        View menu = getChildAt(0);
        removeViewAt(0);
        addView(menu);
        LayoutParams content = (LayoutParams) getChildAt(0).getLayoutParams();
        content.width = 0;
        content.weight = 1;
    }

    /** Swiping is not simulated; a row that can't swipe hides its menu. */
    public void setEnabledSwipe(boolean enabled) {
        if (getChildCount() > 1) getChildAt(getChildCount() - 1).setVisibility(enabled ? VISIBLE : GONE);
    }
}
