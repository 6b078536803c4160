/*
 * Adapts a Kotlin one-argument function to the alerts settings fragment: invoke wraps its argument
 * and routes it through dispatchInternal, whose one handled case passes it to the fragment's
 * static onBooleanResult.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsFragmentCallback implements Function1 {
    public final AlertsSettingsScreenFragment fragment;
    public AlertsFragmentCallback(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Object[] oArgs = new Object[]{p1};
        return (Object) dispatchInternal(324211, oArgs);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The selector is reduced modulo a value mixed from RandomSource.nextInt3(). Any other
        // remainder yields null, and in the handled case an argument that is not a Boolean throws
        // ClassCastException.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AlertsSettingsScreenFragment.onBooleanResult(this.fragment, (Boolean) objArr[0]);
            default:
                return null;
        }
    }
}
