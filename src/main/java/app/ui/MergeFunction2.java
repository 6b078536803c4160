/*
 * Koin definition function: invoke and dispatch's 5816 branch cast their arguments to Scope and
 * ParametersHolder and return ViewModelFactory38.createMergedViewModel's result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MergeFunction2 implements Function2 {
	@Override
	public final Object invoke(Object locator, Object args) {
		return ViewModelFactory38.createMergedViewModel((Scope) locator, (ParametersHolder) args);
	}

	public Object dispatch(int code, Object... args) {
		switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5816:
				return ViewModelFactory38.createMergedViewModel((Scope) args[0], (ParametersHolder) args[1]);
			default:
				break;
		}
		return null;
	}
}
