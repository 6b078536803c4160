/*
 * Adapts a one-argument function call to the alerts view model's snackbar live-data helper. invoke
 * hands its argument to a private dispatcher whose only case casts it to Boolean and forwards it;
 * ids matching no case give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsSettingsLambda implements Function1 {
    private Object atomicfu(int i, Object... args) {
        // The case comes from the remainder of the id modulo a divisor built from a fixed constant
        // and DispatchKey's seed.
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 5815:
                return AlertsSettingsScreenViewModel.showSilenceSnackbarLiveData((Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return atomicfu(471163, value);
    }

    public Object AppCompatActivity(int i, Object... objArr) {
        return atomicfu(i, objArr);
    }
}
