/*
 * Adapts a settings fragment to a Kotlin one-argument function. invoke sends its argument through
 * a numbered dispatcher. The matching case casts the argument to Boolean and passes it, with the
 * stored fragment, to the fragment class's static onBooleanChanged handler. That handler's return
 * value becomes the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsFragmentInvoker implements Function1 {

    public final AlertsSettingsScreenFragment fragment;

    private Object dispatchInvoke(int i, Object... os) {
        // The selector is reduced modulo a value derived from RandomSource.nextInt3(). Any
        // remainder other than 5815 returns null and leaves the fragment untouched.
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5815:
                Object p1 = (Object) os[0];
                return AlertsSettingsScreenFragment.onBooleanChanged(fragment, (Boolean)p1);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInvoke(471163, p1);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInvoke(i, os);
    }

    public AlertsFragmentInvoker(AlertsSettingsScreenFragment fragment) {
        this.fragment = fragment;
    }
}
