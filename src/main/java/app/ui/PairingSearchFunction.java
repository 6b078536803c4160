/*
 * Function object that casts each search event to Outcome and passes it to the fragment's static
 * handleSearchEvent, along with the fragment captured at construction. It returns the handler's
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment;

import kotlin.jvm.functions.Function1;

public final class PairingSearchFunction implements Function1 {
    public final G7PensOnBoardingPairingSearchLillyTempoFragment fragment;

    public PairingSearchFunction(G7PensOnBoardingPairingSearchLillyTempoFragment g7PensOnBoardingPairingSearchLillyTempoFragment) {
        this.fragment = g7PensOnBoardingPairingSearchLillyTempoFragment;
    }

    @Override
    public final Object invoke(Object event) {
        return G7PensOnBoardingPairingSearchLillyTempoFragment.handleSearchEvent(this.fragment, (Outcome) event);
    }
}
