/*
 * Function1 adapter that casts its argument to a Kotlin Pair and returns the logo visibility
 * GlucoseScreenViewModel computes from it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairMapFunction2 implements Function1 {
    @Override public final Object invoke(Object boolStringPair) {
        return GlucoseScreenViewModel.fendariaLogoVisibility((Pair) boolStringPair);
    }

}
