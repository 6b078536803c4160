/*
 * Holds the fragment, coroutine scope, snackbar state, message and a change mask as a two-argument
 * Kotlin function. When Compose invokes it, it forwards those values with the live composer and
 * change value to the fragment's static showSnackbarContent and returns its result.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState;
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EventsSnackbarLambda implements Function2 {
	
	
	
	public final CoroutineScope scope;
	public final String message;
	/**
	 * This mask is fixed when the lambda is created. It is passed along with the changedArg
	 * supplied at each invoke, and the two are never merged.
	 */
	public final int changed;
	public final AppCoEventsFragment fragment;
	public final DexSnackbarState snackbarState;
	public EventsSnackbarLambda(AppCoEventsFragment appCoEventsFragment,
			CoroutineScope coroutineScope, DexSnackbarState dexSnackbarState,
			String message, int changed) {
		this.fragment = appCoEventsFragment;
		this.scope = coroutineScope;
		this.snackbarState = dexSnackbarState;
		this.message = message;
		this.changed = changed;
	}
	private Object dispatchInternal(int _methodHash, Object... _args) {
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5816: 	// invoke
				Object composer = _args[0];
				Object changedArg = _args[1];
						// The fragment is passed explicitly because showSnackbarContent is static.
						return AppCoEventsFragment.showSnackbarContent(fragment, scope, snackbarState, message, changed, (Composer) composer, (Integer) changedArg);
			default:
				break;
		}
		// Keys that reach no branch yield null without calling the fragment.
		return null;
	}
	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changedArg) {
		return dispatchInternal(422180, composer, changedArg);
	}
	
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
}
