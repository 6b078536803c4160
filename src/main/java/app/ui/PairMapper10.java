/*
 * Adapts a two-argument function call into a dispatch by operation id. Its one case casts the
 * arguments to a Koin Scope and ParametersHolder and returns the result of
 * ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMapper10 implements Function2 {

	public PairMapper10(){
	}

	@Override
	public final Object invoke(Object a0, Object a1) {
		return (Object) dispatch(997742, a0, a1);
	}

	public Object dispatch(int operationId, Object... arguments) {
		// Which case runs depends on RandomSource.nextInt3() through this modulus, and an id whose
		// remainder matches no case returns null.
		switch (operationId % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 5816: {
			final Object locator = (Object) arguments[0];
			final Object args = (Object) arguments[1];
			{
				return ViewModelFactory38.createViewModel((Scope) locator , (ParametersHolder) args);
			}
		}
		}
		return null;
	}
}
