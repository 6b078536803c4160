/*
 * Adapts a view model to a one-argument Kotlin function. invoke hands its argument to
 * dispatchSwitch, whose single named case casts it to a Pair and passes it, with the stored view
 * model, to AlertsSettingsScreenViewModel.handlePair.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsInvoker3 implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsSettingsInvoker3(AlertsSettingsScreenViewModel alertsSettingsScreenViewModel) {
        this.viewModel = alertsSettingsScreenViewModel;
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        // The case is picked by the remainder of i modulo a value XORed from
        // SecureRandom6.getInt3(), so the codes passed in are not the case labels; any unmatched
        // remainder returns null.
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 5815:
                {
                    Object obj = (Object) objArr[0];
                    return AlertsSettingsScreenViewModel.handlePair(this.viewModel, (Pair) obj);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchSwitch(838543, obj);
    }

    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }
}
