/*
 * Both invoke and dispatch go through dispatchImpl, where one selector branch calls the static
 * onDataRefreshed with the held fragment and returns its result.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls TrendGraphFragment.onDataRefreshed for the held fragment.
 */

public final class TrendGraphInvoker
        implements Function0 {

    /**
     * Fixed at construction and passed unchanged on every invoke.
     */
    public final TrendGraphFragment fragment;

    public TrendGraphInvoker(final TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchImpl(int appmobile,Object... queue) {
		switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 5814 : {
            return TrendGraphFragment.onDataRefreshed(fragment);
            }
}
		// Selectors that reach no case return null, and invoke hands that null back to its caller.
		return null;
	}

    @Override
    public final Object invoke() {
        return (Object) dispatchImpl(250734);
    }



	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);
	}

}
