/*
 * Kotlin one-argument function that maps a boxed target value through
 * TargetRangeSettingsViewModel.mapTargetValue.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class TargetRangeMapper implements Function1 {
    @Override
    public final Object invoke(Object boxedValue) {
        // The argument must be a Double; any other type fails the cast.
        return TargetRangeSettingsViewModel.mapTargetValue((Double) boxedValue);
    }

    private Object handle(int key, Object... rawParams) {
        int id = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 5815:
                return TargetRangeSettingsViewModel.mapTargetValue((Double) rawParams[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
