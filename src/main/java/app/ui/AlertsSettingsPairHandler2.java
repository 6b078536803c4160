/*
 * Adapts the alerts settings view model to a Kotlin one-argument function. invoke forwards its
 * argument to dispatch, which picks a branch from the code modulo a divisor built from
 * RandomSource.nextInt3() and returns null when nothing matches.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsPairHandler2 implements Function1 {

    public final AlertsSettingsScreenViewModel model;

    public AlertsSettingsPairHandler2(AlertsSettingsScreenViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(1058971, obj);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object values = args[0];
                // The cast throws ClassCastException when the argument is not a Pair.
                return AlertsSettingsScreenViewModel.lowAlertLiveData(this.model, (Pair) values);
            }
            default:
                return null;
        }
    }
}
