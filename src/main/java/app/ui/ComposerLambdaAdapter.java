/*
 * Wraps fixed arguments as a two-argument Kotlin function for composition. invoke forwards the
 * stored label, checked flag, description and both int flags, plus the composer and changed value
 * passed at call time, to AboutSettingsScreens.aboutSettingsBody and returns its result.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerLambdaAdapter implements Function2 {
	
	
	
	public final String label;
	public final int changedFlags;
	public final String description;
	public final boolean checked;
	public final int flags;
	public ComposerLambdaAdapter(String label, boolean checked, String description, int flags,
			int changedFlags) {
		this.label = label;
		this.checked = checked;
		this.description = description;
		this.flags = flags;
		this.changedFlags = changedFlags;
	}
	private Object dispatchInternal(int _methodHash, Object... _args) {
		// Any key that does not reduce to the invoke branch returns null instead of rendering.
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5816: 	// invoke
				Object composer = _args[0];
				Object changed = _args[1];
						// The composer and changed arguments are cast to Composer and Integer
						// here, so other argument types throw ClassCastException.
						return AboutSettingsScreens.aboutSettingsBody(label, checked, description, flags, changedFlags, (Composer) composer, (Integer) changed);
			default:
				break;
		}
		return null;
	}
	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changed) {
		return dispatchInternal(1181432, composer, changed);
	}
	
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
}
