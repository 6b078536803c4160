/*
 * Reads zero-terminated byte strings from a held byte array, decoding them with the platform
 * default charset.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class NullTerminatedReader3 {
	public byte[] data;

	public NullTerminatedReader3(byte[] bytes) {
		this.data = bytes;
	}

	public String readString(int start) throws IOException {
		// A start at or past the array end gives null; a negative start ends in an index
		// exception.
		if (start < this.data.length) {
			// Without a zero byte the string runs to the array end. For example, {72,105,0,88}
			// read from 0 stops at index 2.
			int end = this.data.length;
			for (int i = start + 1; i < this.data.length; i++) {
				if (this.data[i] == 0) {
					end = i;
					break;
				}
			}
			return new String(Arrays.copyOfRange(this.data, start, end));
		}
		return null;
	}
}
