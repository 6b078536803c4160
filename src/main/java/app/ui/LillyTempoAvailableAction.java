/*
 * Kotlin Function1 callback bound to one onboarding fragment. When invoked with a list, it passes
 * that fragment and the list to the fragment class's static updateMultipleDevicesVisibility and
 * returns its result. The call goes through dispatch, so if the reduced selector misses the case,
 * the callback returns null instead.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LillyTempoAvailableAction implements Function1 {

    public final G7PensOnBoardingAvailableLillyTempoFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        return dispatch(765067, new Object[]{p1});
    }

     Object invoke1(List list) {
        return G7PensOnBoardingAvailableLillyTempoFragment.updateMultipleDevicesVisibility(fragment, list);
    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    public Object dispatch(int selector, Object... args) {
        // Only case 5815 reaches invoke1. Every other reduced value returns null without touching
        // the fragment.
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                return null;
            case 5815:
                return this.invoke1((List)args[0]);
        }
    }

    public LillyTempoAvailableAction(G7PensOnBoardingAvailableLillyTempoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
