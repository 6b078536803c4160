/*
 * Adapts a RandomAccessFile to an untyped three-argument read. apply takes a byte buffer, an
 * offset and a length, reads into the buffer, and returns the count as a boxed Integer.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileReader3 implements RandomAccessFileReader {
	public final RandomAccessFile file;

	public RandomAccessFileReader3(RandomAccessFile randomAccessFile) {
		this.file = randomAccessFile;
	}

	private Object dispatch(int methodId, Object... args) throws IOException {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 710:
				byte[] buffer = (byte[]) args[0];
				int offset = (Integer) args[1];
				// RandomAccessFile.read returns -1 at end of file and may read fewer bytes than
				// asked, so callers must check the count.
				return this.file.read(buffer, offset, (int) (Integer) args[2]);
			default:
				return null;
		}
	}

	@Override
	public final Object apply(Object buffer, Object offset, Object length) throws IOException {
		return dispatch(600764, buffer, offset, length);
	}

	@Override
	public Object invokeById(int methodId, Object... args) throws IOException {
		return dispatch(methodId, args);
	}
}
