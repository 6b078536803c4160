/*
 * Lets a Kotlin one-argument function carry toggle events into an AlertsSettingsScreenFragment.
 * invoke passes its argument, cast to Boolean, to dispatchToggle, which calls onAlertsToggled with
 * the stored fragment when the seed-derived remainder is 5815 and otherwise returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsToggleListener implements Function1 {
    /**
     * Set once by the constructor and passed as the first argument of onAlertsToggled.
     */
    public final AlertsSettingsScreenFragment fragment;

    public AlertsToggleListener(AlertsSettingsScreenFragment f) {
        this.fragment = f;
    }

    private Object dispatchToggle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 5815:
                return AlertsSettingsScreenFragment.onAlertsToggled(fragment, (Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatchToggle(373195, value);
    }

    public Object call(int id, Object... args) {
        // The varargs array is forwarded unchanged, so args[0] in dispatchToggle is the first
        // value given here.
        return dispatchToggle(id, args);
    }
}
