/*
 * Adapts OnboardingHomeScreenViewModel.onStateChanged to a one-argument Kotlin function. Invoke
 * casts its argument to OnBoardState, passes it along with the held view model, and returns the
 * call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeFunction2 implements Function1 {
    public final OnboardingHomeScreenViewModel model;

    public OnboardingHomeFunction2(OnboardingHomeScreenViewModel onboardingHomeScreenViewModel) {
        this.model = onboardingHomeScreenViewModel;
    }

    private Object invokeInternal(int id, Object... args) {
        // Only the selector 5815 makes the call; other selectors return null, and an argument of
        // the wrong type fails the cast.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return OnboardingHomeScreenViewModel.onStateChanged(this.model, (OnBoardState) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object onBoardState) {
        return invokeInternal(863035, onBoardState);
    }

    public Object dispatch(int id, Object... args) {
        return invokeInternal(id, args);
    }
}
