/*
 * A one-argument Kotlin function that hands its argument to route. There, the single branch turns
 * a Pair into glucose screen state through GlucoseScreenStateViewModel.fromPair, and any other
 * remainder returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper implements Function1 {

    private Object route(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a Pair fails this cast with ClassCastException.
                return GlucoseScreenStateViewModel.fromPair((Pair) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object pair) {
        return route(103783, pair);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
