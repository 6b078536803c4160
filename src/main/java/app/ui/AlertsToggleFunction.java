/*
 * A Kotlin one-argument function that passes its argument, cast to Boolean, to
 * AlertsSettingsScreenViewModel.showVibrateSnackbarLiveData and returns what that call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsToggleFunction implements Function1 {
    private Object dispatch(int code, Object... args) {
        // The divisor mixes a constant with RandomSource.nextInt3(), so the case taken depends on
        // that value as well as on the code passed in; any other remainder returns null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // A non-Boolean argument throws ClassCastException here.
                return AlertsSettingsScreenViewModel.showVibrateSnackbarLiveData((Boolean) args[0]);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        return dispatch(360949, value);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
