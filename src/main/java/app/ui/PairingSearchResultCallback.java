/*
 * Kotlin one-argument function bound to a pairing-search fragment. invoke sends its argument
 * through dispatch, which casts it to PairingSearchState and passes it with the fragment to the
 * fragment's static handleState, returning that result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment;

public final class PairingSearchResultCallback implements kotlin.jvm.functions.Function1 {

    public final G7PensOnBoardingPairingSearchLillyTempoFragment fragment;

    public PairingSearchResultCallback(G7PensOnBoardingPairingSearchLillyTempoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Object r = dispatch(140521, result);
        return (Object) r;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5815: { // invoke
                // A value that is not a PairingSearchState fails the cast with ClassCastException.
                Object result = (Object) args[0];
                return G7PensOnBoardingPairingSearchLillyTempoFragment.handleState(fragment, (PairingSearchState) result);
            }
        }
        return null;
    }
}
