/*
 * Reads a start and an end value as two longs from a header byte array, then works out how many
 * whole units of unitSize fit between them.
 */
package app.ui;

import java.io.IOException;

public class HeaderReader {

	public final int unitSize;
	public final long start, end;
	public final int count;

	public HeaderReader(byte[] headers, int unitSize, boolean signed, boolean bigEndian) throws IOException {
		final LittleEndianInputStream in = new LittleEndianInputStream(headers, signed, bigEndian);
		this.unitSize = unitSize;
		{
			this.start = in.readLong();
			this.end = in.readLong();
		}
		// Integer division drops the remainder: start 0, end 100, unitSize 16 gives 6. A unitSize
		// of 0 throws ArithmeticException, and the long result is cut down to int.
		this.count = (int) ((end - start) / unitSize);
	}
}
