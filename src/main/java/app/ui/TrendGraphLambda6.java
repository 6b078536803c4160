/*
 * Callback bound to one trend graph fragment. It passes each tooltips-enabled Boolean to
 * TrendGraphFragment.setTooltipsEnabled and returns that call's result, routed from invoke through
 * the call-id switch.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphLambda6 implements Function1 {
    /**
     * Captured at construction, so every invocation targets this same fragment.
     */
    public final TrendGraphFragment fragment;

    public TrendGraphLambda6(TrendGraphFragment trendGraphFragment) {
        this.fragment = trendGraphFragment;
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchLocal(875281, value);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815: {
                Boolean tooltipsEnabled = (Boolean) args[0];
                return TrendGraphFragment.setTooltipsEnabled(this.fragment, tooltipsEnabled);
            }
        }
        return null;
    }

    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
