/*
 * Wraps an onboarding view model as a one-argument Kotlin function: invoke passes its argument
 * through handle, which casts it to OnBoardState and gives it, with the captured view model, to
 * OnboardingHomeScreenViewModel.handleState.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeMapper implements Function1 {
    public final OnboardingHomeScreenViewModel viewModel;

    public OnboardingHomeMapper(OnboardingHomeScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private Object handle(int n, Object... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815: {
                Object object = objectArray[0];
                // An argument that is not an OnBoardState fails the cast with ClassCastException
                // before handleState runs.
                return OnboardingHomeScreenViewModel.handleState(this.viewModel, (OnBoardState)object);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object onBoardState) {
        return ((OnboardingHomeMapper)this).handle(348703, onBoardState);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
