/*
 * One-argument callback bound to one TrendGraphFragment. invoke hands its argument to route, which
 * passes the fragment and the argument, cast to Boolean, to the static
 * TrendGraphFragment.onFlagChanged.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphToggleListener implements Function1 {
    /**
     * Set once in the constructor, so the callback always acts on this fragment.
     */
    public final TrendGraphFragment fragment;

    public TrendGraphToggleListener(TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    // Dispatches on the key reduced by a divisor obtained at runtime.
    private Object route(int n, Object ... args) {
        // Reduced keys other than the single case return null without touching the fragment.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5815: {
                Object certainToBeNullable = args[0];
                // A non-Boolean argument throws ClassCastException, while a null passes the cast
                // unchanged.
                return TrendGraphFragment.onFlagChanged((TrendGraphFragment)this.fragment, (Boolean)certainToBeNullable);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.route(838543, p1);
    }

    public Object dispatch(int iArg, Object... args) {
        return this.route(iArg, args);
    }
}
