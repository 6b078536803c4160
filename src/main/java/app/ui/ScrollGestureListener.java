/*
 * Gesture listener that feeds each scroll's horizontal distance to a ProgressSetter.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ScrollHandler owner;
    public final ProgressSetter progressSetter;

    public ScrollGestureListener(ScrollHandler owner, ProgressSetter progressSetter) {
        this.owner = owner;
        this.progressSetter = progressSetter;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown is what lets the detector go on to report scrolls for this
        // gesture.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the change since the previous scroll event, not the total, and it is
        // positive when the finger moves left; distanceY is ignored.
        this.progressSetter.setProgress(distanceX);
        return true;
    }
}
