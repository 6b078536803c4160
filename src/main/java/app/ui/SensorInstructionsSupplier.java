package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsWebviewFragment;

import kotlin.jvm.functions.Function0;

public final class SensorInstructionsSupplier implements Function0 {

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5814:
                // Nothing is cached here. Each invoke calls the fragment's static accessor again.
                return OnboardingSensorInsertionInstructionsWebviewFragment.SensorInsertionInsctructionsViewModel$callback();
            default:
                // Any other branch returns null instead of the callback.
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(397686);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
