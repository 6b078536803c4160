/*
 * Wraps the static BatteryOptimizationViewModel.isEnabledSource as a Kotlin Function1 that takes
 * one MessageResourceText and returns that method's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;

import kotlin.jvm.functions.Function1;

public final class BatteryOptimizationInvoker implements Function1 {
    @Override
    public final Object invoke(Object containable) {
        return BatteryOptimizationViewModel.isEnabledSource((MessageResourceText) containable);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only a remainder of 5815 reaches invoke, with args[0] as its argument, and any other
        // remainder yields null; a zero divisor would make % throw ArithmeticException.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
