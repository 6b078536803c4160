/*
 * Function object that casts its argument to FlagsState and returns
 * PhoneConflictStopViewModel.mapBackgroundRestriction applied to it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictStopLambda implements Function1 {
    @Override
    public final Object invoke(Object flagsState) {
        return PhoneConflictStopViewModel.mapBackgroundRestriction((FlagsState) flagsState);
    }
}
