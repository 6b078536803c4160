/*
 * Acts as a Koin factory lambda: given a Scope and a ParametersHolder, invoke returns the result
 * of AlertFactories.createAlertValue. That case runs only when the fixed id leaves a remainder of
 * 5816 against the divisor mixed with a runtime value; otherwise null comes back.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AlertValueComparator implements Function2 {
	@Override
	public final Object invoke(Object locator, Object arguments) {
		return dispatchInvoke(985496, locator, arguments);
	}

	private Object dispatchInvoke(int id, Object... args) {
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5816:
				return AlertFactories.createAlertValue((Scope) args[0], (ParametersHolder) args[1]);
			default:
				return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInvoke(id, args);
	}
}
