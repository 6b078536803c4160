/*
 * One-argument Kotlin callback bound to the trend graph fragment given at construction. It casts
 * its argument to Boolean and passes it, with the fragment, to the static setLoadingVisible,
 * returning that call's result. The case is chosen from the call id modulo a key from
 * RandomSource, and an unmatched id returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FragmentTrendAction implements Function1{
public final com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment fragment;
@Override public final Object invoke(final Object it){  return handle(79291, it);  }
public FragmentTrendAction(com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment fragment){  this.fragment = fragment;  }

public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	


	case 5815:
		Object obj = (Object)reflectionArgs[0];
		// The argument must be a Boolean; any other type throws ClassCastException.
		res = com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment.setLoadingVisible(fragment, (Boolean) obj);
		break;
					

	default:
		break;
	}
	

	return res;
}
				
}
