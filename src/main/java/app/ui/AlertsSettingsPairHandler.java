/*
 * Wraps one AlertsSettingsScreenViewModel as a single-argument function: invoke hands its argument
 * to a private selector switch, which casts it to a kotlin Pair and returns
 * AlertsSettingsScreenViewModel.handlePair(viewModel, pair), or null when no case matches.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsPairHandler implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsSettingsPairHandler(AlertsSettingsScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private Object dispatchInvoke(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                Object pair = args[0];
                return AlertsSettingsScreenViewModel.handlePair(viewModel, (Pair) pair);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object object) {
        return dispatchInvoke(67045, object);
    }

    /**
     * The args array is forwarded as is, so args[0] is the caller's first argument; anything but a
     * Pair there fails the cast with ClassCastException.
     */
    public Object invokeDispatch(int selector, Object... args) {
        return dispatchInvoke(selector, args);
    }
}
