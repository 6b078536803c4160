/*
 * Wraps an IsoDep tag technology with a counter, index, that starts at -1. register passes the
 * channel to ReadFileCommand3.of through handle. getIndex, also through handle, checks the
 * counter, advances it and returns it with bit 0x80 set.
 */
package app.ui;

import android.nfc.tech.IsoDep;

public class NfcTagChannel {

	public final IsoDep isoDep;
	public int index = -1;

	public NfcTagChannel(IsoDep isoDep) {
		this.isoDep = isoDep;
	}

	public void register() {
		handle(624547);
	}

	public int getIndex() {
		return (Integer) handle(722516);
	}

	// The stored value must be even; it is advanced by one and returned with bit 0x80 set
	private int handleGetIndex(Object[] args) {
		// -1 means no value has been stored yet, so the call fails.
		if (index == -1) {
			int key = KeySource.key();
			throw new IllegalStateException(ScaffoldHelpers.decode("", (short) (key ^ 0x6652)));
		}

		// Example: index 4 becomes 5, and 5 | 128 = 133 is returned. Because index is now odd, a
		// further call throws unless an even value is stored first.
		if ((index & 1) != 1) {
			index = index + 1;
			return index | 128;
		}

		short key = (short) (RandomSource.nextInt3() ^ 0x4872);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forCodePoint(codePoint);
			int value = mapper.toValue(codePoint);
			codes[length] = mapper.fromValue((key ^ length) + value);
			length++;
		}
		throw new IllegalStateException(new String(codes, 0, length));
	}

	private Object handle(int methodId, Object... args) {
		Integer result = null;
		switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 1:
				ReadFileCommand3.of(this);
				break;
			case 2:
				result = handleGetIndex(args);
				break;
			default:
				return null;
		}
		return result;
	}

	public Object dispatch(int methodId, Object... args) {
		return handle(methodId, args);
	}

}
