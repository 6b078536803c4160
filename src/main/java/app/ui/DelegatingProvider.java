/*
 * Wraps the delegate's formatter in a new ClientWrapper on every get, so each call asks the
 * delegate again. get and dispatch share one switch, and an id whose remainder against the
 * runtime-mixed divisor is not 2243 yields null.
 */
package app.ui;

public final class DelegatingProvider implements TypedSource {
	public final Provider3<CharacteristicFormatter> delegate;

	public DelegatingProvider(Provider3<CharacteristicFormatter> delegate) {
		this.delegate = delegate;
	}

	private Object dispatchGet(int id, Object... args) {
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 2243:
				return new ClientWrapper(this.delegate.get());
			default:
				return null;
		}
	}

	@Override
	public Object get() {
		return dispatchGet(553313);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchGet(id, args);
	}
}
