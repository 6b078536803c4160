/*
 * Adapts a Kotlin one-argument function to a prime-detection fragment. invoke forwards its
 * argument through dispatch, which passes the fragment and the argument, cast to Boolean, to the
 * fragment's static onOnboardingChanged and returns that result. Unmatched opcodes return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextFragment;

import kotlin.jvm.functions.Function1;

public final class PrimeDetectionCallback implements Function1 {
    public final G7PensOnboardingPrimeDetectionInformationTextFragment fragment;

    public PrimeDetectionCallback(G7PensOnboardingPrimeDetectionInformationTextFragment value) {
        this.fragment = value;
    }

    @Override
    public final Object invoke(Object object) {
        return dispatch(936511, object);
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        int selection = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selection) {
            case 5815 -> {
                // A non-Boolean argument fails with a ClassCastException, while a null argument
                // passes through as null.
                return G7PensOnboardingPrimeDetectionInformationTextFragment.onOnboardingChanged(fragment, (Boolean) args[0]);
            }
        }
        return null;
    }
}
