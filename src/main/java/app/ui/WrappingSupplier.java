/*
 * On each get, supplies a new CharacteristicSource around the current ObservableValue from its
 * provider, through a keyed switch that returns null for unmatched keys.
 */
package app.ui;

public final class WrappingSupplier implements TypedSource {

	public Object dispatch(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 2243:
			return new CharacteristicSource(provider.get());
		default:
			return null;
		}
	}

	public final Provider3<ObservableValue> provider;

	public WrappingSupplier(final Provider3<ObservableValue> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return (Object) dispatch(271655);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
