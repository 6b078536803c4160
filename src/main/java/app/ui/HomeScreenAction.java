/*
 * Wraps an onboarding view model as a one-argument Kotlin function. invoke forwards the state to
 * dispatch, whose branch casts it to OnBoardState and returns the result of
 * OnboardingHomeScreenViewModel.handleOnBoardState for the held view model.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class HomeScreenAction implements Function1 {
    /**
     * The view model to update
     */
    public final OnboardingHomeScreenViewModel viewModel;

    public HomeScreenAction(OnboardingHomeScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        return dispatch(0x000135BB, state);

    }

    public Object dispatch(int message, Object... payload) {
        return switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000016B7 -> {
                // An argument that is not an OnBoardState throws ClassCastException.
                OnBoardState state = (OnBoardState) payload[0];
                yield OnboardingHomeScreenViewModel.handleOnBoardState(this.viewModel, state);
            }
            default -> {
                yield null;
            }
        };
    }
}
