/*
 * Kotlin one-argument function bound to the landscape trend graph fragment. It passes a List
 * argument to the fragment's static pushUserEvents and returns whatever that gives back.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrendGraphDataHandler
        implements Function1 {
    /**
     * Fixed at construction; every call pushes its events to this same fragment.
     */
    public final TrendGraphLandScapeFragment fragment;

    public TrendGraphDataHandler(TrendGraphLandScapeFragment trendGraphLandScapeFragment) {
        this.fragment = trendGraphLandScapeFragment;
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object object = objects[0];
                // The argument is cast to a raw List with no check on its elements, so a non-List
                // argument throws ClassCastException.
                return TrendGraphLandScapeFragment.pushUserEvents(this.fragment, (List) object);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object object) {
        return handle(79291, object);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
