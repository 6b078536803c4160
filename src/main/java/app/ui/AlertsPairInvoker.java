/*
 * Adapts a Kotlin one-argument function to the alerts settings view model: the Pair given to
 * invoke is passed, with the stored view model, to the static fallingFastAlertLiveData helper, and
 * that result is returned.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsPairInvoker implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsPairInvoker(AlertsSettingsScreenViewModel alertsSettingsScreenViewModel) {
        this.viewModel = alertsSettingsScreenViewModel;
    }

    // Routes each call by its obfuscated call code
    private Object dispatchInvoke(int i, Object... args) {
        // The code is reduced modulo a value built from RandomSource.nextInt3() and a constant,
        // and any remainder without a case returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AlertsSettingsScreenViewModel.fallingFastAlertLiveData(this.viewModel, (Pair) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInvoke(1083463, p1);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoke(i, args);
    }
}
