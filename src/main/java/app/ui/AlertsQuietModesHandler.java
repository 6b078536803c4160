/*
 * Adapts a fragment callback into a Kotlin one-argument function. invoke hands its argument to
 * dispatchImpl. Its case 5815 casts that argument to QuietModesSettings and passes it, with the
 * stored fragment, to AlertsSettingsScreenFragment.onQuietModesSettingsChanged, returning that
 * call's result.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsQuietModesHandler implements Function1 {
    public final AlertsSettingsScreenFragment fragment;

    public AlertsQuietModesHandler(AlertsSettingsScreenFragment alertsSettingsScreenFragment) {
        this.fragment = alertsSettingsScreenFragment;
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        // The selector is taken modulo a divisor mixed from a constant and
        // RandomSource.nextInt3(). Only a remainder of 5815 does any work; every other remainder
        // returns null.
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 5815:
                return AlertsSettingsScreenFragment.onQuietModesSettingsChanged(this.fragment, (QuietModesSettings) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = 532393;
        return dispatchImpl(i, obj);
    }
}
