/*
 * Kotlin Function1 whose invoke casts its argument to Double, passes it to
 * G7PensPrimeMaxUnitsDialogViewModel.isAtMostTenHalfUnits through dispatch and returns that
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class PrimeMaxUnitsFunction implements Function1 {

    private Object dispatch(int selector, Object... args) {
        // Any remainder other than 5815 returns null; a non-Double argument in that case fails the
        // cast.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Double unitsDouble = (Double) args[0];
                return G7PensPrimeMaxUnitsDialogViewModel.isAtMostTenHalfUnits(unitsDouble);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object input) {
        return dispatch(116029, input);
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }
}
