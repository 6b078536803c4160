/*
 * Kotlin one-argument callback that passes a GuideTooltipView and the held fragment to
 * TrendGraphFragment.onTooltipViewDismissed and returns its result. invoke and dispatch go through
 * runCase, which reduces the key modulo a value from RandomSource.nextInt3(). An unmatched value
 * returns null without casting the argument.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphCallback2 implements Function1 {
    public final TrendGraphFragment fragment;

    public TrendGraphCallback2(TrendGraphFragment trendGraphFragment) {
        this.fragment = trendGraphFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.runCase(863035, obj);
    }

    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    private Object runCase(int n, Object ... args) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default: {
                break;
            }
            case 5815: {
                return TrendGraphFragment.onTooltipViewDismissed(this.fragment, (GuideTooltipView)args[0]);
            }
        }
        return null;
    }
}
