package app.ui;

import java.io.IOException;
import java.io.Reader;

/**
 * Reader that returns at most {@code limit} characters and, after a mark, no more than
 * the mark's read-ahead limit.
 */
public class LimitedMarkReader extends Reader {
	public int position;
	/**
	 * A value of -1 means no mark has been set.
	 */
	public int markedPosition = -1;
	/**
	 * Set by mark to readAheadLimit. Example: mark(100) at position 30 gives 100, so
	 * reading stops at position 130.
	 */
	public int remainingLimit;
	public final int limit;
	public final Reader reader;

	/**
	 * @param reader reader
	 * @param limit limit
	 */
	public LimitedMarkReader(final Reader reader, final int limit) {
		this.reader = reader;
		this.limit = limit;
	}

	/**
	 * Runs the operation selected by {@code m}.
	 */
	private Object dispatch(int m, Object... argsArray) throws IOException {
		Object returnValue = null;
		switch (m % ( 0xbe4e639f ^ RandomSource
				.nextInt3())) {
			case 3: {
				int c = -1;
				if (position < limit) {
					if (markedPosition < 0 || position - markedPosition < remainingLimit) {
						position++;
						c = this.reader.read();
					}
				}
				returnValue = c;
				break;
			}
			case 4: {
				int i = 0;
				for (; i < (int) argsArray[2]; i++) {
					int c = read();
					if (c == -1) {
						if (i == 0) {
							i = -1;
						}
						break;
					}
					((char[]) argsArray[0])[(int) argsArray[1]
							+ i] = (char) c;
				}
				returnValue = i;
				break;
			}
			case 2: {
				this.remainingLimit = (int) argsArray[0];
				this.markedPosition = position;
				this.reader.mark((int) argsArray[0]);
				break;
			}
			case 5: {
				// Position goes back to the mark so the limits count again from there, and the
				// wrapped reader is reset as well.
				this.position = this.markedPosition;
				this.reader.reset();
				break;
			}
			case 1136: {
				reader.close();
				break;
			}
			default:
				break;
		}
		return returnValue;
	}

	@Override
	public void close() throws IOException {
		dispatch(1078784 );
	}

	@Override
	public void mark(int readAheadLimit) throws IOException {
		dispatch(1028666 , readAheadLimit );
	}

	@Override
	public int read() throws IOException {
		// Reading stops at limit even when the wrapped reader has more characters.
		if (limit > position) {
			if (markedPosition >= 0) {			// We have a valid mark
				if ((position - markedPosition) >= remainingLimit) {
					return -1;
				}
			}
			position++;
			return reader.read();
		} else {
			return -1;
		}
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		int count = 0;
		// Returns -1 only when no character was read; otherwise it returns the count read before
		// the end.
		for (; count<len; count++) {
			int c = read();
			if (c == -1) {
				if (count == 0) {
					count = -1;
				}
				break;
			}
			cbuf[off + count] = (char) c;
		}
		return count;
	}

	@Override
	public void reset() throws IOException {
		dispatch(208187 );
	}

	public Object handle(int handle, Object... args) throws IOException {
		return dispatch(handle, args);
	}
}
