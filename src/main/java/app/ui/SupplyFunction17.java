/*
 * Koin definition function that takes the Scope and ParametersHolder Koin passes in. It returns
 * what ViewModelFactory38.resolveAutoNavigationRelay builds from them, through a selector switch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SupplyFunction17 implements Function2 {

	@Override
	public final Object invoke(Object locator, Object arguments) {
		return dispatchInternal(18062, locator, arguments);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5816:
				// The arguments must be a Scope then a ParametersHolder, or the casts fail.
				return ViewModelFactory38.resolveAutoNavigationRelay((Scope) args[0], (ParametersHolder) args[1]);
		}
		return null;
	}
}
