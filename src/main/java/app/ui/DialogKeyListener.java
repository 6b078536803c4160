/*
 * Implements a view key listener that hands each key event, with its view and key code, to the
 * static key handler of the sensor mismatch dialog fragment. The handler's result becomes the
 * consumed flag. Both onKey and dispatch go through route.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment;

/**
 * Forwards key events to the sensor mismatch dialog.
 */
public final class DialogKeyListener implements View.OnKeyListener {

    @Override
    public final boolean onKey(View app_2, int fake_1, KeyEvent read_10) {
        return (Boolean) route(692871, app_2, fake_1, read_10);
    }

    public Object dispatch(int flag_1, Object... ctx_1) {
        return route(flag_1, ctx_1);
    }

    /**
     * route reduces the selector modulo a divisor computed from RouteKey.value() and returns null
     * for any remainder without a case.
     */
    private Object route(int flag_1, Object... ctx_1) {
        int role_2 = flag_1 % (0xBE4E639F ^ RouteKey.value());
        switch(role_2) {
            case 7095:
                return OnboardingSensorMismatchFindSensorDialogFragment.handleKey((View) ctx_1[0], (Integer) ctx_1[1], (KeyEvent) ctx_1[2]);
            default:
                return null;
        }
    }
}
