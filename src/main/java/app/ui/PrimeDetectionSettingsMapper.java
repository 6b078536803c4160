/*
 * Kotlin function adapter that casts its argument to PenSession2 and maps it through
 * G7PensPrimeDetectionSettingsViewModel.mapPenSession; any other argument type fails with
 * ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class PrimeDetectionSettingsMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return G7PensPrimeDetectionSettingsViewModel.mapPenSession((PenSession2) it);
    }
}
