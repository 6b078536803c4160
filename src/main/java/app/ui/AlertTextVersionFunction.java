/*
 * Adapts the static OnboardingAlertsTextVersionViewModel.invisibleIfShown to a one-argument Kotlin
 * function that holds no state of its own.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertTextVersionFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handle(385441, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to Boolean, so other types throw ClassCastException, and
                // the helper's result is returned unchanged.
                return OnboardingAlertsTextVersionViewModel.invisibleIfShown((Boolean) objArr[0]);
            default:
                return null;
        }
    }
}
