/*
 * Binds an OnboardingHomeScreenViewModel into a Kotlin Function1 that passes each OnBoardState it
 * receives, with that model, to the static onStateChanged and returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeScreenAction implements Function1 {
    public final OnboardingHomeScreenViewModel model;

    public OnboardingHomeScreenAction(OnboardingHomeScreenViewModel onboardingHomeScreenViewModel) {
        this.model = onboardingHomeScreenViewModel;
    }

    @Override
    public final Object invoke(Object containable) {
        return OnboardingHomeScreenViewModel.onStateChanged(this.model, (OnBoardState) containable);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // A remainder of 5815 calls invoke with args[0], which must be an OnBoardState or the cast
        // throws; other remainders give null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
