/*
 * A zero-argument function bound to one fragment. Calling invoke routes through handle to
 * G7PensOnBoardingCustomizeYourPenFragment.onCancelSetupDismissed with the stored fragment, and
 * returns that result. If no case matches, it returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenFragment;

import kotlin.jvm.functions.Function0;

public final class CustomizeYourPenSupplier implements Function0 {

    /**
     * Set once in the constructor and passed to the static callback on every invoke.
     */
    public final G7PensOnBoardingCustomizeYourPenFragment fragment;
    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;

        switch (msgType % (0xBE4E639F^RandomSource.nextInt3())) {
            // invoke
            case 5814:
                return G7PensOnBoardingCustomizeYourPenFragment.onCancelSetupDismissed(fragment);
        }

        return defaultReturnValue;
    }

    @Override
    public final Object invoke() {
        return handle(201750);
    }

    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }

    public CustomizeYourPenSupplier(G7PensOnBoardingCustomizeYourPenFragment fragment) {
        this.fragment = fragment;
    }
}
