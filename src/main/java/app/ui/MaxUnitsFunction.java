/*
 * One-argument Kotlin function with no state that passes a Double to
 * G7PensPrimeMaxUnitsDialogViewModel.isAtMostTenUnits and returns its result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class MaxUnitsFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handle(275227, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-Double argument throws ClassCastException, while null passes the cast and
                // reaches the view model unchanged.
                return G7PensPrimeMaxUnitsDialogViewModel.isAtMostTenUnits((Double) objArr[0]);
            default:
                return null;
        }
    }
}
