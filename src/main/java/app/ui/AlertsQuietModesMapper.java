/*
 * Adapts a Kotlin one-argument function to a static check on AlertsSettingsScreenViewModel. invoke
 * hands its argument to dispatchMap, which casts it to QuietModesSettings and calls
 * isVibrateQuietModeEnabled.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsQuietModesMapper implements Function1 {
    private Object dispatchMap(int id, Object... args) {
        // The branch is chosen by id modulo 0xbe4e639f XOR the current seed, and only a remainder
        // of 5815 makes the call; any other remainder returns null.
        switch (id % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 5815:
                return AlertsSettingsScreenViewModel.isVibrateQuietModeEnabled((QuietModesSettings) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatchMap(446671, value);
    }

    public Object call(int id, Object... args) {
        return dispatchMap(id, args);
    }
}
