/*
 * Forwards each key event on a view to OnboardingSensorMismatchWearSiteDialogFragment.handleKey
 * through dispatch, boxing the key code on the way in.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment;

public final class SensorMismatchKeyListener implements View.OnKeyListener {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7095:
                return OnboardingSensorMismatchWearSiteDialogFragment.handleKey((View) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The result is unboxed, so a null from an unmatched selector throws NullPointerException.
        return ((Boolean) dispatch(227523, new Object[]{view, Integer.valueOf(i), keyEvent})).booleanValue();
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
