/*
 * One-argument function bound to an OnboardingHomeScreenViewModel. Its matching case hands the
 * argument, as an OnBoardState, to the static updateState together with the stored view model and
 * returns the result. invoke calls the private dispatchLocal directly, while dispatchEntry exposes
 * the same cases to outside callers.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingModelInvoker2 implements Function1 {
    public final OnboardingHomeScreenViewModel viewModel;

    public OnboardingModelInvoker2(final OnboardingHomeScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    private Object dispatchLocal(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5815: {
                final Object o = args[0];
                return OnboardingHomeScreenViewModel.updateState(this.viewModel, (OnBoardState)o);
            }
            // Any other code returns null.
            default: {
                return null;
            }
        }
    }
    
    public Object dispatchEntry(int n, Object... args) {
        return this.dispatchLocal(n, args);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return this.dispatchLocal(1058971, o);
    }
}
