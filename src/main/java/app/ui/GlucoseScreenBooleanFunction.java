/*
 * Adapts a one-argument Kotlin callback to the glucose fragment's visibility handler. invoke
 * routes its value through the dispatcher, which casts it to Boolean and returns the handler's
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenBooleanFunction implements Function1 {

	public final GlucoseScreenFragment fragment;

	public GlucoseScreenBooleanFunction(GlucoseScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		return this.dispatchCommand(1095709, value);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 5815:
				Object value = args[0];
				// A value that is not a Boolean fails the cast, while null passes it through to
				// the handler.
				return GlucoseScreenFragment.onVisibilityChanged(this.fragment, (Boolean) value);
			default:
				return null;
		}
	}
}
