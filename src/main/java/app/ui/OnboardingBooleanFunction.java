/*
 * One-argument Kotlin function whose handled case casts its argument to Boolean, passes it to
 * G7PensOnBoardingOverviewViewModel.toVisibility and returns the result. An index that reaches no
 * case returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingBooleanFunction implements Function1 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return G7PensOnBoardingOverviewViewModel.toVisibility((Boolean) os[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(740575, obj);
    }

    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
