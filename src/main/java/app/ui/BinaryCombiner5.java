/*
 * Two-argument Koin factory callback that casts its arguments to a Scope and a ParametersHolder.
 * It returns what ViewModelFactory38.getCustomerMessageViewModel builds from them. The case is
 * chosen from the call id modulo a key from RandomSource, and an unmatched id returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryCombiner5 implements Function2{
@Override public final Object invoke(final Object arg1, final Object arg2){  return handle(1022234, arg1, arg2);  }

public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	


	case 5816:
		Object obj1 = (Object)reflectionArgs[0];
		Object obj2 = (Object)reflectionArgs[1];
		// Arguments must arrive in Scope then ParametersHolder order, otherwise the casts throw
		// ClassCastException.
		res = ViewModelFactory38.getCustomerMessageViewModel((Scope) obj1, (ParametersHolder) obj2);
		break;
					

	default:
		break;
	}
	

	return res;
}
				
}
