/*
 * Forwards a click to the high glucose alert settings fragment's snooze switch handler, passing
 * the held fragment and the clicked view. onClick and dispatch share one private switch keyed by
 * the code's remainder against a value mixed from RandomSource.nextInt3(). Codes outside its
 * single case return null and do nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment;

public final class HighGlucoseAlertClickListener implements View.OnClickListener {
    public final HighGlucoseAlertSettingsDetailFragment fragment;

    public HighGlucoseAlertClickListener(HighGlucoseAlertSettingsDetailFragment highGlucoseAlertSettingsDetailFragment) {
        this.fragment = highGlucoseAlertSettingsDetailFragment;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 6881: {
                HighGlucoseAlertSettingsDetailFragment.onSnoozeSwitchClicked(this.fragment, (View) args[0]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(778379, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
