/*
 * Adapts a one-argument Kotlin function to OnboardingPairingWearableViewModel.mapTrendGraph. It
 * casts the argument to TrendGraphBase and returns the mapped value.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel;

import kotlin.jvm.functions.Function1;

public final class PairingWearableInvoker implements Function1 {

    @Override
    public final Object invoke(java.lang.Object p1) {
        // Passes 5815, the same value as the case label, but the selector still goes through the
        // modulo. Since 5815 % d equals 5815 only when the absolute value of d exceeds 5815, the
        // case runs only for such divisors.
        return dispatchPrivate(5815, p1);
    }

    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 5815:
                result = OnboardingPairingWearableViewModel.mapTrendGraph((TrendGraphBase) ((java.lang.Object) params[0]));
                break;
        }

        return result;
    }
}
