/*
 * Function0 whose invoke returns ExpressOnboardingScreenStateFragment.createViewModelFactory(),
 * reached through dispatchInvoke with a fixed selector. It keeps no state, so each call asks the
 * fragment again.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment;

import kotlin.jvm.functions.Function0;

public final class ExpressOnboardingStateProvider implements Function0 {
    private Object dispatchInvoke(int i, Object... objArr) {
        // Only remainder 5814 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3() calls
        // the factory method. Other remainders return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ExpressOnboardingScreenStateFragment.createViewModelFactory();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(128274, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
