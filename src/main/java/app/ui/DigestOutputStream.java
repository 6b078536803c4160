/*
 * Passes bytes written to this sink into a MessageDigest, so the digest builds up a hash of
 * everything written through it. Each write method hands a fixed code and its arguments to
 * dispatchLocal, which reduces the code and switches on the result. Results that match no case
 * here go on to the superclass dispatch.
 */
package app.ui;

import java.security.MessageDigest;

public class DigestOutputStream extends ByteSink3 {

	public final MessageDigest digest;

	public DigestOutputStream(MessageDigest digest) {
		this.digest = digest;
	}

	@Override
	public void writeByte(int b) {
		dispatchLocal(587810, b);
	}

	@Override
	public void write(byte[] buffer, int offset, int length) {
		dispatchLocal(649041, buffer, offset, length);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchLocal(selector, args);
	}

	// Routes an operation code to the matching operation, else to the superclass.
	private Object dispatchLocal(int selector, Object... args) {
		// The divisor depends on RandomSource.nextInt3(), so that value decides which case a code
		// reaches. Unmatched codes are passed to super.dispatch in their reduced form, not as the
		// original selector.
		final int reduced = selector % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (reduced) {
			case 2: {
				final int b = (int) args[0];
				// Only the low eight bits of the int reach the digest.
				digest.update((byte) b);
				return null;
			}
			case 3: {
				final byte[] buffer = (byte[]) args[0];
				final int offset = (int) args[1],
					length = (int) args[2];
				digest.update(buffer, offset, length);
				return null;
			}
			default:
				return super.dispatch(reduced, args);
		}
	}

}
