/*
 * A click listener that passes each clicked View, together with the fragment it was built with, to
 * a static method on that fragment's class through an id-keyed dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class GlucoseClickListener implements View.OnClickListener {
    public final GlucoseScreenFragment fragment;

    public GlucoseClickListener(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object dispatchClick(int i, Object... objArr) {
        // The id is reduced modulo a run-time value, and only a remainder of 6881 reaches the
        // fragment; every other remainder does nothing.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) objArr[0];
                GlucoseScreenFragment.onViewFocused(fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(692657, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
