/*
 * Exposes BatteryOptimizationViewModel.buttonEnabledSource as a one-argument Kotlin function
 * object.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;

import kotlin.jvm.functions.Function1;

public final class BatteryOptimizationLambda implements Function1 {

    public BatteryOptimizationLambda() {
    }

    @Override
    public final Object invoke(Object messageResourceText) {
        // The argument must be a MessageResourceText, or the cast throws ClassCastException before
        // the view model is reached.
        return BatteryOptimizationViewModel.buttonEnabledSource((MessageResourceText) messageResourceText);
    }
}
