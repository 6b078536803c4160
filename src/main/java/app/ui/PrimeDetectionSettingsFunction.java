/*
 * Function adapter that casts its argument to PenSession2 and returns the result of the prime
 * detection settings view model's static d; any other argument type throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class PrimeDetectionSettingsFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return G7PensPrimeDetectionSettingsViewModel.d((PenSession2) p1);
    } // invoke(Object)
} // class PrimeDetectionSettingsFunction
