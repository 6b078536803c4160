/*
 * Forwards a click to the held alert settings fragment by calling its static onAlertSwitchClicked
 * with the fragment and the clicked view. onClick sends a fixed opcode to handleOp, which reduces
 * it modulo a runtime value. Only the reduced value 6881 makes the call, and every path returns
 * null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment;

public final class HighGlucoseAlertSecondClickListener implements View.OnClickListener {

    public final HighGlucoseAlertSettingsDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        handleOp(300785, view);
    }

    public HighGlucoseAlertSecondClickListener(HighGlucoseAlertSettingsDetailFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleOp(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 6881:
                View view = (View) args[0];
                HighGlucoseAlertSettingsDetailFragment.onAlertSwitchClicked(this.fragment, view);
                break;
        }
        return result;
    }

    public Object dispatchOp(int opcode, Object... args) {
        return handleOp(opcode, args);
    }
}
