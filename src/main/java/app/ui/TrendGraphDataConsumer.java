/*
 * Single-argument function that forwards a list of sensor readings to the trend graph fragment's
 * static onSensorReadingsChanged and returns that call's result. invoke routes its argument
 * through route with a fixed key.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrendGraphDataConsumer implements Function1 {
    public final TrendGraphFragment fragment;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 0x16B7:
                // The argument is cast to a raw List, so an argument that is not a List throws
                // ClassCastException here.
                return TrendGraphFragment.onSensorReadingsChanged(this.fragment, (List) args[0]);
        }
    }

    public TrendGraphDataConsumer(TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        return this.route(0x93EAD, object);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
