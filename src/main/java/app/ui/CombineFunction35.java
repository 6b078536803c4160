/*
 * Two-argument function that casts its first argument to a Koin Scope and its second to
 * ParametersHolder, then returns ViewModelFactory38.create of them; arguments of other types throw
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

 public final  class CombineFunction35 implements Function2 {


	private Object dispatchInvoke(int key, Object... args) {
		switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

		case 5816:{

		Object _result = args[0];
		Object _result2 = args[1];
		return ViewModelFactory38.create((Scope) _result, (ParametersHolder) _result2);
	}
	default:
	break;
}
return null;


}


@Override
public final Object invoke(Object p1, Object p2) {
	return dispatchInvoke(79292,p1,p2);

	}

	public Object dispatch(int key, Object... args) {
		return dispatchInvoke(key, args);
	}
}
