/*
 * Forwards each touch on the attached view to SlideButton.handleTouch, whose boolean result tells
 * Android whether the event was consumed.
 */
package app.slidebutton;

import android.view.MotionEvent;
import android.view.View;

import com.cyrafen.unistream.presentation.custom.slidable_button.SlideButton;

public final class SlideTouchListener implements View.OnTouchListener {
    public final SlideButton slideButton;

    public SlideTouchListener(SlideButton slideButton) {
        this.slideButton = slideButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.slideButton.handleTouch(motionEvent);
    }
}
