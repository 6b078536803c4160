/*
 * Kotlin function object that casts its single argument to Boolean and returns
 * OnboardingAlertsTextVersionViewModel.visibilityIfShown for it. invoke routes through
 * dispatchInvoke with a fixed code. A non-matching remainder yields null, and a non-Boolean
 * argument fails the cast.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsTextVersionMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return (Object) dispatchInvoke(703837, obj);
    }

    private Object dispatchInvoke(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Boolean p1 = (Boolean) args[0];
                return OnboardingAlertsTextVersionViewModel.visibilityIfShown(p1);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoke(i, args);
    }
}
