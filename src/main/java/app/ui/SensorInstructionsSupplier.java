/*
 * A Kotlin no-argument function that supplies the Koin ParametersHolder built by
 * OnboardingSensorInsertionInstructionsWebviewFragment.viewModelParameters.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsWebviewFragment;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

public final class SensorInstructionsSupplier implements Function0<ParametersHolder> {

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5814:
                return OnboardingSensorInsertionInstructionsWebviewFragment.viewModelParameters();
            default:
                return null;
        }
    }

    @Override
    public final ParametersHolder invoke() {
        // If dispatch reaches its default branch, this returns null, since casting null never
        // fails.
        return (ParametersHolder) dispatch(397686);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
