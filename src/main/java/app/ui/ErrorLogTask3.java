package app.ui;

/**
 * Holds a tag, a message and an optional throwable; running it has no effect.
 *
 */
public final class ErrorLogTask3 implements Runnable {

	/**
	 * The tag.
	 */
	public final String tag;

	/**
	 * The message.
	 */
	public final String message;

	/**
	 * The optional throwable.
	 */
	public final Throwable throwable;

	/**
	 * Public constructor.
	 *
	 * @param tag the tag
	 * @param message the message
	 * @param throwable the throwable, can be {@code null}
	 */
	public ErrorLogTask3(
			final String tag,
			final String message,
			final Throwable throwable) {
		super();
		this.tag = tag;
		this.message = message;
		this.throwable = throwable;
	}

	@Override
	public final void run() {
		// intentionally does nothing
	}

	public Object dispatch(int i, Object... os) {
		// the index is reduced modulo the runtime dispatch key
		switch (i % (0xbe4e639f ^ DispatchKey.value())) {
			case 8465:
				run();
				return null;
			default:
				return null;
		}
	}
}
