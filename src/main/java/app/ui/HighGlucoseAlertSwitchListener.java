/*
 * Function1 adapter that holds a high glucose alert settings fragment. When invoked with a
 * Boolean, it passes the fragment and that value to the static onUseD1PlusChanged and returns the
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment;

import kotlin.jvm.functions.Function1;

public final class HighGlucoseAlertSwitchListener implements Function1 {
    public final HighGlucoseAlertSettingsDetailFragment $tmp0;

    public HighGlucoseAlertSwitchListener(HighGlucoseAlertSettingsDetailFragment fragment) {
        this.$tmp0 = fragment;
    }

    @Override
    public final Object invoke(Object checked) {
        return this.dispatchInvoke(948757, checked);
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInvoke(int channels, Object ... args) {
        // Any remainder other than the single case returns null without calling the fragment. A
        // null Boolean is passed through as is.
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 5815: {
                Boolean enabled = (Boolean)args[0];
                return HighGlucoseAlertSettingsDetailFragment.onUseD1PlusChanged(this.$tmp0, enabled);
            }
        }
        return null;
    }

    public Object dispatch(int channels, Object ... args) {
        return this.dispatchInvoke(channels, args);
    }
}
