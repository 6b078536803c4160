/*
 * Throwable whose message is built by HealthSystemsScreenKt.decode with a key derived from a
 * SeededRandom2 value. fillInStackTrace goes through dispatch. Its single case returns the
 * exception itself without calling super, and any other remainder returns null.
 */
package app.ui;

public final class TerminatedException extends Throwable {

	private Object dispatch(int selector, Object... args) {
		Object result = null;
		switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
		case 2:
			result = this;
		}

		return result;
	}

	@Override
	public Throwable fillInStackTrace() {
		return (Throwable) this.dispatch(575564);
	}

	public Object callDispatch(int selector, Object... args) {
		return this.dispatch(selector, args);
	}

	public TerminatedException() {
		this(SeededRandom2.nextSecureInt());
	}

	// decodes the message with the given seed
	private TerminatedException(int seed) {
		// (~13390 & seed | ~seed & 13390) equals seed xor 13390, and that value is the key passed
		// to decode.
		super(HealthSystemsScreenKt.decode("", (short) (~13390 & seed | ~seed & 13390)));
	}

	public static final long serialVersionUID = -4649703670690200604L;

}
