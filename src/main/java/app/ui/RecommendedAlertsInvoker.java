/*
 * A Function1 bound to one RecommendedAlertSettingsFragment that passes an Integer argument to
 * that fragment's static showDisabledAlertsText.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class RecommendedAlertsInvoker implements Function1 {
    /**
     * Held for the object's lifetime, so this function keeps the fragment reachable.
     */
    public final RecommendedAlertSettingsFragment fragment;

    public RecommendedAlertsInvoker(RecommendedAlertSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object args) {
        // An argument that is not an Integer throws ClassCastException before the fragment method
        // runs.
        return RecommendedAlertSettingsFragment.showDisabledAlertsText(
                this.fragment, (Integer) args);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
