/*
 * Holds a ConnectionSubcomponent for a Callable. Its one handled dispatch case fetches
 * source.getConnection() at that moment rather than at construction, and any other code yields
 * null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {

	public final ConnectionSubcomponent source;

	public ValueCallable(ConnectionSubcomponent source) {
		this.source = source;
	}

	@Override
	public Object call() {
		return (Object) dispatchInternal(258136);
	}

	// The call is routed here by its reduced code.
	private Object dispatchInternal(int junk, Object... args) {
	
		switch (junk % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 970:
				return source.getConnection();
			default:
				return null;
		}
	}

	public Object dispatch(int junk, Object... args) {
		return dispatchInternal(junk, args);
	}
}
