/*
 * Function1 adapter that casts its argument to GlucoseScreenStates and returns
 * WarmupScreenContent's content for that state.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateFunction implements Function1 {
    @Override public final Object invoke(Object glucoseScreenStates) {
        return WarmupScreenContent.contentFor((GlucoseScreenStates) glucoseScreenStates);
    }

}
