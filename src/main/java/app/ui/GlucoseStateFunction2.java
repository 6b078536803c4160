/*
 * Exposes GlucoseScreenStateViewModel.fromStatePair as a Kotlin Function1: invoke sends a fixed id
 * through dispatchLocal, whose one handled key casts the argument to a kotlin Pair and converts
 * it, and any other key returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class GlucoseStateFunction2 implements Function1 {
    // Routes an operation id to the matching operation.
    private Object dispatchLocal(int i, Object... args) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5815:
                return GlucoseScreenStateViewModel.fromStatePair((Pair) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return (Object) dispatchLocal(1009987, o);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }
}
