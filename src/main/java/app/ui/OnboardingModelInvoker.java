/*
 * One-argument function bound to an OnboardingHomeScreenViewModel. In its matching dispatch case
 * it passes the argument, cast to OnBoardState, to the static
 * OnboardingHomeScreenViewModel.handleState along with the stored view model, and returns the
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingModelInvoker implements Function1 {
    public final OnboardingHomeScreenViewModel viewModel;

    public OnboardingModelInvoker(OnboardingHomeScreenViewModel onboardingHomeScreenViewModel) {
        this.viewModel = onboardingHomeScreenViewModel;
    }

    public Object dispatchEntry(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5815:
                // An argument that is not an OnBoardState fails the cast.
                return OnboardingHomeScreenViewModel.handleState(this.viewModel, (OnBoardState) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return this.dispatchEntry(1107955, p1);
    }
}
