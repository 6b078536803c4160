/*
 * Click listener that forwards a click to the static
 * LowGlucoseAlertSettingsDetailFragment.onSnoozeSwitchClicked, passing the stored fragment and the
 * clicked view. onClick and dispatch both go through runSnoozeClickOperation; any code that misses
 * its single case is silently ignored and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment;

public final class LowGlucoseAlertClickListener2 implements View.OnClickListener {
    public final LowGlucoseAlertSettingsDetailFragment fragment;

    public LowGlucoseAlertClickListener2(LowGlucoseAlertSettingsDetailFragment fragment) {
        this.fragment = fragment;
    }

    private Object runSnoozeClickOperation(int operation, Object... params) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) params[0];
                // The fragment is passed explicitly because the handler is static and has no
                // instance of its own.
                LowGlucoseAlertSettingsDetailFragment.onSnoozeSwitchClicked(this.fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        runSnoozeClickOperation(337523, view);
    }

    public Object dispatch(int operation, Object... params) {
        return runSnoozeClickOperation(operation, params);
    }
}
