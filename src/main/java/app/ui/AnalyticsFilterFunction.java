/*
 * Wraps AnalyticsViewModel.ignoreBooleanCallback as a Kotlin Function1, so it can be passed where
 * a one-argument lambda taking a Boolean is expected.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.trends.AnalyticsViewModel;

import kotlin.jvm.functions.Function1;

public final class AnalyticsFilterFunction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        // The argument is cast to Boolean, so any other input throws ClassCastException.
        return AnalyticsViewModel.ignoreBooleanCallback((Boolean) it);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        // The divisor mixes in RandomSource.nextInt3(), so the case that runs is decided by that
        // call's result at call time.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AnalyticsViewModel.ignoreBooleanCallback((Boolean) args[0]);
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
