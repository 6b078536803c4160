/*
 * Kotlin no-argument function that runs the wrapped action and returns Unit.INSTANCE, through a
 * selector switch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableDelegate9 implements Function0 {
	public final Function0 action;

	public RunnableDelegate9(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		return dispatchInternal(409932);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5814:
				this.action.invoke();
				// The action's own return value is dropped.
				return Unit.INSTANCE;
		}
		// Other selector remainders skip the action and give null.
		return null;
	}
}
