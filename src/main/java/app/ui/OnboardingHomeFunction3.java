/*
 * Adapts OnboardingHomeScreenViewModel.e to a one-argument Kotlin function bound to the stored
 * view model. invoke passes its argument through handle, which casts it to OnBoardState and calls
 * e with the view model. Seeds that handle does not match return null instead of a result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeFunction3 implements Function1 {

    public final OnboardingHomeScreenViewModel viewModel;

    public OnboardingHomeFunction3(OnboardingHomeScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }


    private Object handle(int handle_idx, Object... handle_args) {
        int handle_seed = handle_idx % (  0xbe4e639f  ^  RandomSource.nextInt3() ) ;
        switch(handle_seed) {
            case 0x16b7 :  // 0x16b7 invoke(...)
                Object p1 = (Object)handle_args[0] ;
                // The cast throws ClassCastException if the argument is not an OnBoardState.
                return OnboardingHomeScreenViewModel.e(viewModel, (OnBoardState)p1);
        }
        return null;
    }
    @Override
    public final  Object invoke(  Object p1 ) {
        return (Object)handle( 0xbac8b , p1 );
    }

    public Object dispatch(int handle_idx, Object... handle_args) {
        return handle(handle_idx, handle_args);
    }
}
