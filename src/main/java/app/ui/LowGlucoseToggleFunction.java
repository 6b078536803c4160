/*
 * Kotlin Function1 adapter bound to one LowGlucoseAlertSettingsDetailFragment. invoke casts its
 * single argument to Boolean and passes it, together with the fragment, to the static
 * updateAlertInfoText, returning that call's result. A non-Boolean argument fails with
 * ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment;

import kotlin.jvm.functions.Function1;

public final class LowGlucoseToggleFunction implements Function1 {
    public LowGlucoseToggleFunction(LowGlucoseAlertSettingsDetailFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 5815:
                Object value = args[0];
                return LowGlucoseAlertSettingsDetailFragment.updateAlertInfoText(this.fragment, (Boolean) value);

            default:
                return null;
        }
    }

    public final LowGlucoseAlertSettingsDetailFragment fragment;

    @Override
    public final Object invoke(Object value) {
        return dispatchLocal(1120201, value);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
