/*
 * One-argument function whose invoke routes its argument, cast to Boolean, to
 * OnboardingSensorReadingsTextVersionViewModel.buttonDoneVisibilityOf and returns the result. A
 * non-Boolean argument fails the cast, and codes with no case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingTextVersionMapper implements Function1 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return OnboardingSensorReadingsTextVersionViewModel.buttonDoneVisibilityOf((Boolean) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return route(556885, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
