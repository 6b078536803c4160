/*
 * Adapts AlertsSettingsScreenViewModel to a Kotlin one-argument function. invoke takes a kotlin
 * Pair and hands it, together with the view model stored at construction, to the static
 * secondaryProfileLiveData, then returns whatever that gives back. Both invoke and handleEvent go
 * through dispatch, which reduces the event id modulo a value derived from SeedProvider.seed().
 * Any key other than 5815 returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsPairFunction2 implements Function1 {
    public AlertsSettingsPairFunction2(AlertsSettingsScreenViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    /**
     * Call the function.
     */
    @Override
    public final Object invoke(Object pair) {
        return dispatch(679345, pair);
    }

    private Object dispatch(int eventId, Object... parameters) {
        Object result=null;
            // Java's % keeps the sign of eventId, so a negative id can never reach case 5815. The
            // Pair cast throws ClassCastException if the argument is anything else.
            switch (eventId % (0xbe4e639f ^ SeedProvider.seed())) {
                case 5815: {
                    Object pair = parameters[0];
                    result = AlertsSettingsScreenViewModel.secondaryProfileLiveData(this.viewModel, (Pair) pair);
                    break;
                }
                default: {
                    return null;
                }
            }
        return result;
    }
    /**
     * View model the pair is forwarded to.
     */
    public final AlertsSettingsScreenViewModel viewModel;

    public Object handleEvent(int eventId, Object... args) {
        return dispatch(eventId, args);
    }
}
