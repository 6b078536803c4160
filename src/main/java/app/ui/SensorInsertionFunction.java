/*
 * Wraps the static OnboardingSensorInsertionInstructionsViewModel.booleanToVisibility as a Kotlin
 * one-argument function that takes a Boolean.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorInsertionFunction implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        return OnboardingSensorInsertionInstructionsViewModel.booleanToVisibility((Boolean) o);
    }

    public Object dispatch(int i, Object... objArr) {
        // A reduced value of 5815 performs the same conversion as invoke; other values return null
        // without converting anything.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return OnboardingSensorInsertionInstructionsViewModel.booleanToVisibility((Boolean) objArr[0]);
            default:
                return null;
        }
    }
}
