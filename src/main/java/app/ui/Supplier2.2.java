/*
 * Kotlin no-argument function that returns BtoCardScreenContent.getInstance() for the handled
 * selector case and null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Supplier2 implements Function0 {

	@Override
	public final Object invoke() {
		return dispatchInternal(299718);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5814:
				return BtoCardScreenContent.getInstance();
		}
		return null;
	}
}
