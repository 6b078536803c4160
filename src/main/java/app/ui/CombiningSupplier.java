/*
 * Builds ScopedConnectionHandler objects from a Transformer2 and a GattDisconnectTask. The static
 * create takes both values as arguments, while get reads them from two injected Provider3 sources.
 * Both paths pick their case from the key modulo 0xbe4e639f XOR DispatchSeed.nextInt3(). A key
 * that lands on any unlisted case yields null.
 */
package app.ui;

public final class CombiningSupplier implements TypedSource {

	public static Object dispatchStatic(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 2: {
			// Arguments are cast by position, so args[0] must be a Transformer2 and args[1] a
			// GattDisconnectTask, or the cast throws ClassCastException.
			final Transformer2 factory = (Transformer2) args[0];
			final GattDisconnectTask disconnectTask = (GattDisconnectTask) args[1];
			return new ScopedConnectionHandler(factory, disconnectTask);
		}
		default:
			return null;
		}
	}

	public static ScopedConnectionHandler create(final Transformer2 factory, final GattDisconnectTask disconnectTask) {
		return (ScopedConnectionHandler) dispatchStatic(918452, factory, disconnectTask);
	}

	public Object dispatch(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 2243:
			// A new handler is built on every call, from whatever each provider returns at that
			// moment.
			return new ScopedConnectionHandler(firstProvider.get(), secondProvider.get());
		default:
			return null;
		}
	}

	public final Provider3<Transformer2> firstProvider;
	public final Provider3<GattDisconnectTask> secondProvider;

	public CombiningSupplier(final Provider3<Transformer2> firstProvider, final Provider3<GattDisconnectTask> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		return (Object) dispatch(798233);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
