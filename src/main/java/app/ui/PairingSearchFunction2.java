/*
 * Adapts Kotlin's one-argument function type to the onboarding fragment: invoke passes its
 * argument to handle, whose case casts it to Boolean and calls the fragment's static
 * setOnboardingState with the held fragment. Codes that select no case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment;

import kotlin.jvm.functions.Function1;

public final class PairingSearchFunction2 implements Function1 {

    /**
     * Held for the life of this function object and passed on each call, so the fragment stays
     * reachable as long as this object does.
     */
    public final G7PensOnBoardingPairingSearchLillyTempoFragment fragment;

    public PairingSearchFunction2(G7PensOnBoardingPairingSearchLillyTempoFragment g7PensOnBoardingPairingSearchLillyTempoFragment) {
        this.fragment = g7PensOnBoardingPairingSearchLillyTempoFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object obj = (Object) objArr[0];
                // A non-Boolean argument fails here with ClassCastException, while null passes the
                // cast unchanged.
                return (Object) G7PensOnBoardingPairingSearchLillyTempoFragment.setOnboardingState(PairingSearchFunction2.this.fragment, (Boolean) obj);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) handle(434425, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
