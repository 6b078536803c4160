/*
 * Kotlin Function2 adapter that takes a Koin Scope and a ParametersHolder and returns
 * ModuleDefinitions.provide(scope, params). invoke passes both arguments to dispatchInvoke2 under
 * a fixed id, and unmatched ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter3  implements Function2 {


	private Object dispatchInvoke2(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 5816:
				Scope p0 = (Scope) args[0];
				ParametersHolder p1 = (ParametersHolder) args[1];
				return ModuleDefinitions.provide(p0, p1);
			default: return null;
		}
	}
	@Override
	public final Object invoke(Object p0, Object p1) {
		return dispatchInvoke2(67046, p0, p1);
	}



    public Object dispatch(int bid, Object... args) {
        return dispatchInvoke2(bid, args);
    }




}
