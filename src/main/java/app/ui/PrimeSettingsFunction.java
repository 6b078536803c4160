/*
 * Kotlin one-argument function that maps a PenSession2 through the prime-detection settings view
 * model's mapPenSession. invoke passes its argument to handleEvent, whose case is chosen by the
 * code modulo a value from RandomSource.nextInt3(); other keys give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class PrimeSettingsFunction implements Function1 {
    private Object handleEvent(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815 -> { // PrimeSettingsFunction::invoke
                // Unchecked cast: any other argument type fails with ClassCastException.
                PenSession2 it = (PenSession2) (Object) args[0];
                return G7PensPrimeDetectionSettingsViewModel.mapPenSession(it);
            }
            default -> {
                return null;
            }
        }
    }

    // PrimeSettingsFunction::invoke
    @Override
    public final Object invoke(Object p1) {
        return this.handleEvent(373195, p1);
    }

    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
