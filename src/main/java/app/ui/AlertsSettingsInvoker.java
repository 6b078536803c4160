/*
 * Adapts a Kotlin one-argument function to the alerts settings screen: invoke passes its argument
 * to dispatch, whose matching case casts it to Boolean and returns what
 * AlertsSettingsScreenViewModel.showDaysSnackbarLiveData gives for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsSettingsInvoker implements Function1 {
    // Selects the operation from the call id
    private Object dispatch(int index, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on every call, so the case
        // reached depends on that value as well as on the id.
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 5815: {
                // A non-Boolean argument fails this cast with ClassCastException.
                return AlertsSettingsScreenViewModel.showDaysSnackbarLiveData(((Boolean)args[0]));
            }
        }
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return this.dispatch(0x105871, p1);
    }
}
