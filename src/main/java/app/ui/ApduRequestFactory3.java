/*
 * Produces a ChecksumBlock from a byte array by handing the array to ApduRequest.a. Both decode
 * and invokeById go through one private dispatch method, which picks a branch from the id's
 * remainder modulo a value computed at run time.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public final class ApduRequestFactory3 implements ApduRequestFactory {

	public ApduRequestFactory3() {
	}

	private Object dispatch(int methodId, Object... args) throws TypedException {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 11243:
				return ApduRequest.a((byte[]) args[0]);
			default:
				return null;
		}
	}

	@Override
	public final ChecksumBlock decode(byte[] data) throws TypedException {
		// The cast yields null whenever dispatch falls through to its default branch.
		return (ChecksumBlock) this.dispatch(476591, data);
	}

	@Override
	public Object invokeById(int methodId, Object... args) throws TypedException {
		return this.dispatch(methodId, args);
	}
}
