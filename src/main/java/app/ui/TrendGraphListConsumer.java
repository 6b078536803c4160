/*
 * Binds one TrendGraphFragment to a one-argument Kotlin function. Each invoke passes the fragment
 * and the received List to TrendGraphFragment.onSensorReadingsLaunched and returns its result, or
 * null if dispatch matches no handled case.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrendGraphListConsumer implements Function1 {
    public final TrendGraphFragment fragment;

    public TrendGraphListConsumer(TrendGraphFragment trendGraphFragment) {
        this.fragment = trendGraphFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatch(397687, value);
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to a raw List, so its element types are not checked here.
                return TrendGraphFragment.onSensorReadingsLaunched(this.fragment, (List) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
