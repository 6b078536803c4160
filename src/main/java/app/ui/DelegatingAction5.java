/*
 * Zero-argument function that runs the Function0 fixed at construction and returns Unit.INSTANCE,
 * discarding whatever the delegate returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction5 implements Function0 {

	public final Function0 delegate;

	public DelegatingAction5(final Function0 action) {
		delegate = action;
	}

	private Object dispatchInvoke(int key, Object... args) {
		switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

		case 5814:{

		// Any exception from the delegate propagates out of invoke.
		delegate.invoke();
		return Unit.INSTANCE;
	}
	default:
	break;
}
return null;


}
@Override
public final Object invoke() {
	return (Object) dispatchInvoke(348702);


	}

	public Object dispatch(int key, Object... args) {
		return dispatchInvoke(key, args);
	}
}
