/*
 * Two-argument predicate whose test forwards both values through the call id switch to
 * ConstantHolder3.areEqual and returns its result. An id that lands on no case yields null, and
 * the Boolean unboxing in test would then throw NullPointerException.
 */
package app.ui;

public final class EqualityPredicate2 implements PairPredicate<Object, Object>{
@Override public boolean test(Object t, Object u){  return (Boolean) handle(489110, t, u);  }

@Override
public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	


	case 11516:
		res = ConstantHolder3.areEqual((Object)reflectionArgs[0], (Object)reflectionArgs[1]);
		break;
					

	default:
		break;
	}
	

	return res;
}
				
}
