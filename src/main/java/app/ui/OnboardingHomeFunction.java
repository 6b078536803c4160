/*
 * Binds an OnboardingHomeScreenViewModel so that a Kotlin one-argument callback can pass an
 * OnBoardState to OnboardingHomeScreenViewModel.updateState, returning whatever that call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeFunction implements Function1 {
    public final OnboardingHomeScreenViewModel viewModel;

    public OnboardingHomeFunction(OnboardingHomeScreenViewModel onboardingHomeScreenViewModel) {
        this.viewModel = onboardingHomeScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be an OnBoardState; any other type throws ClassCastException before
        // the view model is touched.
        return OnboardingHomeScreenViewModel.updateState(this.viewModel, (OnBoardState) o);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a reduced value of 5815 runs the update; anything else returns null and leaves the
        // view model alone.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return OnboardingHomeScreenViewModel.updateState(this.viewModel, (OnBoardState) objArr[0]);
            default:
                return null;
        }
    }
}
