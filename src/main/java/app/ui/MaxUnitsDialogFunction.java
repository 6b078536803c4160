/*
 * A one-argument Kotlin function. Its argument is cast to Double and passed to
 * G7PensPrimeMaxUnitsDialogViewModel.plusOneUnit when dispatchInternal's remainder is 5815. Other
 * remainders return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class MaxUnitsDialogFunction implements Function1 {
    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815 -> G7PensPrimeMaxUnitsDialogViewModel.plusOneUnit((Double) message[0]);
            default -> null;
        };
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInternal(1156939, p1);
    }

    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
