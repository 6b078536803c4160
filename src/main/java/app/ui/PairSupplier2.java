/*
 * Creates ConnectionRetainer objects from a GattCallback and an int. The static create takes both
 * as arguments, while get queries two Provider3 sources on each call. Each case is chosen by the
 * key modulo 0xbe4e639f XOR DispatchSeed.nextInt3(), and unmatched keys return null.
 */
package app.ui;

public final class PairSupplier2 implements TypedSource {

	public static Object dispatchStatic(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 2: {
			final GattCallback gattCallback = (GattCallback) args[0];
			// args[1] must be a non-null Integer, because unboxing null throws
			// NullPointerException.
			final int intValue = (Integer) args[1];
			return new ConnectionRetainer(gattCallback, intValue);
		}
		default:
			return null;
		}
	}

	public static ConnectionRetainer create(final GattCallback gattCallback, final int index) {
		return (ConnectionRetainer) dispatchStatic(416366, gattCallback, index);
	}

	private Object dispatch(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 2243:
			// The Integer from indexProvider is unboxed here, so a null from that provider throws
			// NullPointerException.
			return new ConnectionRetainer(callbackProvider.get(), indexProvider.get().intValue());
		default:
			return null;
		}
	}

	public final Provider3<GattCallback> callbackProvider;
	public final Provider3<Integer> indexProvider;

	public PairSupplier2(final Provider3<GattCallback> callbackProvider, final Provider3<Integer> indexProvider) {
		this.callbackProvider = callbackProvider;
		this.indexProvider = indexProvider;
	}

	@Override
	public Object get() {
		return (Object) dispatch(737003);
	}

	@Override
	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
