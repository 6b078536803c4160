/*
 * Single-argument Kotlin callback that hands its argument, cast to Boolean, and the captured
 * settings fragment to the fragment's static updateUseD1PlusText, returning that call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class SensorIssueToggleListener implements Function1 {
    public SensorIssueToggleListener(
    BriefSensorIssueSettingsFragment fragment) {
        this.fragment =
        fragment;
    }

    private Object dispatchInvoke(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5815: {
            Object value = param[0];

                        // The argument must be a Boolean or null; any other type throws
                        // ClassCastException before the fragment is called.
                        return BriefSensorIssueSettingsFragment.updateUseD1PlusText(fragment, (Boolean) value);

            
        }}
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchInvoke(556885, 
        value);
    }

    public final BriefSensorIssueSettingsFragment fragment;

    public Object dispatch(int code, Object... param) {
        return dispatchInvoke(code, param);
    }

}
