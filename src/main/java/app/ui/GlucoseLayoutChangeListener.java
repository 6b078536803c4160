package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

/**
 * On every layout change of the glucose tab's scroll view, has the held fragment check its scroll state
 * (the fragment's applyLayoutBounds only did that).
 */
public final class GlucoseLayoutChangeListener implements View.OnLayoutChangeListener {
    public final GlucoseScreenFragment fragment;

    public GlucoseLayoutChangeListener(GlucoseScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchLayout(int selector, Object... args) {
        // A reduced selector with no case here does nothing and returns null.
        switch(selector % (RandomSource.nextInt3() ^0xbe4e639f)) {
            case 7109: {
                fragment.checkScrollStateAfterLayoutChange();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        dispatchLayout(460211, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
    public Object dispatchFallback(int selector, Object... args) {
        return dispatchLayout(selector, args);
    }
}
