/*
 * Adapts a view model's static lambda into a one-argument Kotlin function. invoke forwards its
 * argument to dispatchInvoke, which casts it to a kotlin Pair and returns the lambda's result when
 * the code's remainder selects that case, and null otherwise.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairDescriptionMapper implements Function1 {
    private Object dispatchInvoke(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 5815:
                // A value that is not a Pair fails here with ClassCastException.
                Pair pair = (Pair) rest[0];
                return OnboardingPairingWearableViewModel.onDiscoveredDevicesChanged$lambda$6(pair);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchInvoke(250735, value);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchInvoke(i, rest);
    }
}
