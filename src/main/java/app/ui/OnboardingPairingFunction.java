/*
 * A one-argument Kotlin function that maps a SessionState to the result of
 * OnboardingPairingWearableViewModel.resolveState, going through handle.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingPairingFunction implements Function1 {

    private Object handle(int address, Object... args) {
        // Only remainder 5815 calls resolveState. Any other remainder returns null.
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                SessionState it = (SessionState) args[0];
                return OnboardingPairingWearableViewModel.resolveState(it);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) handle(1181431, p1);
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
