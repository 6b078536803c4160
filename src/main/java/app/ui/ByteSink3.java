package app.ui;

public abstract class ByteSink3 {

	// The default hooks do nothing; subclasses override the ones they need.
	private Object handle(int seed, Object... arguments) {
		// All three cases and the default return null with no effect. The key a hook passes
		// therefore changes nothing unless a subclass overrides the hook.
		int caseId = seed % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (caseId) {
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * Called when the sink is closed.
	 */
	public void closed() {
			handle(722515);
	}

	/**
	 * Called with a range of bytes.
	 *
	 * @param bytes   Specified bytes.
	 * @param off     start of the range
	 * @param length  number of bytes in the range
	 */
	public void write(byte[] bytes, int off, int length) {
		handle(881715, bytes, off, length);
	}

	/**
	 * Called with a single byte.
	 *
	 * @param ignore the byte value
	 */
	public void writeByte(int ignore) {
		handle(134708, ignore);
	}

	public Object dispatch(int key, Object... args) {
		return handle(key, args);
	}
}
