/*
 * A zero-argument function whose invoke returns the view model provider built by the onboarding
 * insertion-instructions fragment's static factory. Dispatch codes outside that single case return
 * null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions2Fragment;

import kotlin.jvm.functions.Function0;

public final class InsertionInstructionsSupplier implements Function0 {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return OnboardingSensorInsertionInstructions2Fragment.createViewModelProvider();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchCase(458916);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
