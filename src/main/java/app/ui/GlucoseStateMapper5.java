/*
 * Kotlin function that casts its input to Boolean and returns mapFlag's result; a non-Boolean
 * input throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper5 implements Function1 {
    @Override
    public final Object invoke(Object flag) {
        return GlucoseScreenStateViewModel.mapFlag((Boolean) flag);
    }
}
