package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the trend graph fragment's static observeUserEvents to a one-argument Kotlin function.
 * invoke casts its argument to a List and passes it with the stored fragment, returning the call's
 * result.
 */
public final class TrendGraphListener implements Function1 {
	
	
	
	public final TrendGraphFragment fragment;
	public TrendGraphListener(TrendGraphFragment trendGraphFragment) {
		this.fragment = trendGraphFragment;
	}
	private Object dispatchInternal(int _methodHash, Object... _args) {
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5815: 	// invoke
				Object events = _args[0];
						// The cast fails with ClassCastException if the argument is not a List.
						return TrendGraphFragment.observeUserEvents(fragment, (List) events);
			default:
				break;
		}
		// Keys other than invoke's return null without calling the fragment.
		return null;
	}
	@Override  // kotlin.jvm.functions.Function1
	public final Object invoke(Object events) {
		return dispatchInternal(226243, events);
	}
	
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
}
