/*
 * Koin factory function: given a Scope as the first argument and a ParametersHolder as the second,
 * it returns the view model built by ViewModelFactory38.createViewModel. Arguments of other types
 * fail the casts with ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner37 implements Function2 {

	@Override
	public final Object invoke(Object first, Object second) {
	return dispatch(360950, first, second);
	}

	public Object dispatch(int bindingId, Object... args) {
		final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (__id) {
			case 5816: {
			Object first = args[0];
			Object second = args[1];
			return ViewModelFactory38.createViewModel((Scope) first, (ParametersHolder) second);
			}
			default:
			return null;
		}
	}
}
