/*
 * A Kotlin one-argument function that casts its argument to MappedValue and returns
 * PhoneConflictViewModel2.transform of it; dispatch returns null for any selector that does not
 * match.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MappingFunction4 implements Function1 {
	public MappingFunction4() {
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		return dispatch(434425, obj);
	}

	private Object dispatch(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 5815:
				return PhoneConflictViewModel2.transform((MappedValue) objArr[0]);
			default:
				return null;
		}
	}

	public Object invokeDispatch(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
