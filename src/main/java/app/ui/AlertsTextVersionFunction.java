/*
 * Adapts a Kotlin one-argument function to a static call: invoke hands its argument to
 * dispatchInternal, which, for remainder 5815, casts it to Boolean and returns
 * OnboardingAlertsTextVersionViewModel.visibilityIfHidden's result. Any other remainder yields
 * null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsTextVersionFunction implements Function1 {
    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815 -> OnboardingAlertsTextVersionViewModel.visibilityIfHidden((Boolean) message[0]);
            default -> null;
        };
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInternal(838543, p1);
    }

    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
