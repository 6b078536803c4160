/*
 * Produces CharacteristicUuidReader instances in two ways: from a Payload passed to the static
 * wrap method, or from the Payload the held provider returns. Both paths go through numbered
 * dispatchers that return null for unmatched commands.
 */
package app.ui;

public final class ProviderFactory2 implements TypedSource {

	public final Provider3<Payload> provider;

	public static CharacteristicUuidReader wrap(Payload provider) {
		return (CharacteristicUuidReader) dispatchStatic(857222, provider);
	}

	public static Object dispatchStatic(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 2:
				Payload payload = (Payload) args[0];
				return new CharacteristicUuidReader(payload);
			default:
				return null;
		}
	}

	public ProviderFactory2(Provider3<Payload> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return this.dispatchCommand(969677);
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 2243:
				// Calls provider.get() again each time this case runs, so every result is a new
				// reader over the payload the provider returns at that moment.
				return new CharacteristicUuidReader(this.provider.get());
			default:
				return null;
		}
	}
}
