/*
 * Kotlin Function1 that maps a Boolean argument to the result of
 * AlertsSettingsScreenViewModel.showStopTimeSnackbarLiveData, reached through the same id-based
 * dispatcher.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsSettingsToggleFunction implements Function1 {
    public AlertsSettingsToggleFunction() {
    }

    /**
     * A remainder of 5815 casts args[0] to Boolean and calls the view model method. Any other
     * remainder yields null, so invoke can return null.
     */
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5815:
                return AlertsSettingsScreenViewModel.showStopTimeSnackbarLiveData((Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) dispatchInternal(973249, obj);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

}
