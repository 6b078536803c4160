/*
 * Builds the primary view model from a Koin Scope and ParametersHolder. invoke passes both to the
 * dispatcher, which casts them and delegates to ViewModelFactory38.createPrimaryViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner3 implements Function2 {

	@Override
	public final Object invoke(Object locator, Object arguments) {
		return this.dispatchCommand(409934, locator, arguments);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 5816:
				Object locator = args[0];
				Object arguments = args[1];
				// An argument of the wrong type fails with ClassCastException before the factory
				// runs.
				return ViewModelFactory38.createPrimaryViewModel((Scope) locator, (ParametersHolder) arguments);
			default:
				return null;
		}
	}
}
