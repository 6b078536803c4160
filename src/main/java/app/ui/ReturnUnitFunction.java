/*
 * A no-argument Kotlin callback whose matching dispatch case returns Unit.INSTANCE and does
 * nothing else; other remainders give null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction implements Function0 {

	@Override
	public final Object invoke() {
		return this.dispatchCommand(238488);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 5814:
				return Unit.INSTANCE;
			default:
				return null;
		}
	}
}
