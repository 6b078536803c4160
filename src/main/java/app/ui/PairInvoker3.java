/*
 * Adapts PairModule.create to a Kotlin two-argument function by casting the Koin scope and
 * parameter holder it receives.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker3 implements Function2 {
	public PairInvoker3() {
	}

	@Override
	public final Object invoke(Object serviceLocator, Object arguments) {
		return PairModule.create((Scope) serviceLocator, (ParametersHolder) arguments);
	}
}
