/*
 * Wraps an onboarding view model as a one-argument Kotlin function: invoke forwards its argument
 * to compute with a fixed index, and when that index modulo a RandomSource-derived key is 5815 the
 * argument is cast to OnBoardState and passed with the model to handleOnBoardState.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class OnboardingHomeScreenFunction implements Function1 {

    public final OnboardingHomeScreenViewModel model;

    public OnboardingHomeScreenFunction(OnboardingHomeScreenViewModel model) {
        this.model = model;
    }

    private Object compute(int methodIndex, Object ... args) {

        int op_key =
                (int) (0xbe4e639f
                        ^ (RandomSource.nextInt3()));

        Object result = null;

        switch ((int)
                (methodIndex
                        % op_key)) {

            case 5815 : {
                /* params : value:onBoardState */

                OnBoardState onBoardState = (OnBoardState) 
                        args[0];

                result = OnboardingHomeScreenViewModel.handleOnBoardState(model,
                onBoardState);

                break;
            }
            default : {
                return null;
            }
        }
        return result;
    }

    @Override
    public final Object invoke(
            Object value) {
        return ((java.lang.Object) compute(667099,
        value));
    }
    
    public Object dispatch(int methodIndex, Object ... args) {
        return compute(methodIndex, args);
    }
}
