/*
 * Passes each chunk given to accept through dispatchPrivate, which casts it to char[] and writes
 * it to the stored sink; a chunk of another type fails with ClassCastException.
 */
package app.ui;

/**
 * Forwards to {@link CharSink#write(CharSink, char[]) }.
 */
public final class CharSinkConsumer
		implements ConsumerBridge {
	public final CharSink sink;

	public CharSinkConsumer(CharSink sink) {
		this.sink = sink;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 420: {
				Object chunk = (Object) args[0];
				CharSink.write(this.sink, (char[]) chunk);
				return null;
			}
		}
		return null;
	}

	@Override
	public final void accept(Object chunk) {
		dispatchPrivate(257586, chunk);
	}

	@Override
	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

}
