/*
 * Works as a zero-argument function whose invoke returns
 * OnboardingSensorInsertionInstructionsFragment.provideValue() through dispatch. When the id's
 * remainder, computed against a divisor from RandomSource.nextInt3(), matches no case, invoke
 * returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsFragment;

import kotlin.jvm.functions.Function0;

public final class InstructionsProvider implements Function0 {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return OnboardingSensorInsertionInstructionsFragment.provideValue();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(103782, new Object[0]);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
