/*
 * Adapts a Kotlin one-argument function to the trend graph tooltip-hidden handler. invoke casts
 * its argument to GuideTooltipView and returns whatever TrendGraphFragment.onTooltipViewHidden
 * returns for the held fragment.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphFunction implements Function1 {
    public final TrendGraphFragment fragment;

    public TrendGraphFunction(TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object tooltip = (Object) args[0];
                // An argument that is not a GuideTooltipView fails the cast.
                return TrendGraphFragment.onTooltipViewHidden(fragment, (GuideTooltipView) tooltip);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object tooltip) {
        return (Object) route(483409, tooltip);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
