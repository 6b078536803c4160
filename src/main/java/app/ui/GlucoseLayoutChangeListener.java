package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

/**
 * Passes every layout change to GlucoseScreenFragment.applyLayoutBounds for the held fragment. The
 * view comes first, then the new bounds, then the previous bounds.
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
                GlucoseScreenFragment.applyLayoutBounds(fragment, (View) args[0], (int) args[1], (int) args[2], (int) args[3], (int) args[4], (int) args[5], (int) args[6], (int) args[7], (int) args[8]);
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
