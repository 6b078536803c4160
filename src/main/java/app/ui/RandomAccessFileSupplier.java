/*
 * Builder that produces a RandomAccessInputStream from one of two sources: a RandomAccessFile set
 * on it or doseLog inherited from BufferedStreamBuilder. The setters, get, createStream and
 * dispatch all route through runSupplierOperation, whose setter cases return the builder itself so
 * calls can chain. The build case uses the file when only the file is set. With both set it throws
 * IllegalStateException formatted with both values. With no file it opens doseLog's file
 * read-only, so doseLog must then be non-null.
 */
package app.ui;

import java.io.RandomAccessFile;

public class RandomAccessFileSupplier extends BufferedStreamBuilder {
	/**
	 * Passed to the stream on creation; what it does with the file on close is decided by
	 * RandomAccessInputStream.
	 */
	public boolean closeWhenDone;
	public RandomAccessFile randomAccessFile;

	public RandomAccessFileSupplier() {
		super();
	}

	public RandomAccessFileSupplier setRandomAccessFile(RandomAccessFile randomAccessFile) {
		return (RandomAccessFileSupplier) runSupplierOperation(330669, randomAccessFile);
	}

	public RandomAccessFileSupplier setCloseWhenDone(boolean closeWhenDone) {
		return (RandomAccessFileSupplier) runSupplierOperation(845000, closeWhenDone);
	}

	@Override
	public Object get() {
		return runSupplierOperation(516575);
	}

	public RandomAccessInputStream createStream() {
		return (RandomAccessInputStream) runSupplierOperation(1114411);
	}

	@Override
	public Object dispatch(int operation, Object... params) {
		return runSupplierOperation(operation, params);
	}

	private Object runSupplierOperation(int operation, Object... params) {
		// Starting from this makes cases 26 and 27 return the builder itself, which is how the
		// setters chain.
		Object result = this;
		int code = operation % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (code) {
			case 25: {
				// Setting both a file and doseLog is rejected below, so exactly one source must be
				// supplied.
				if (randomAccessFile != null) {
					if (doseLog == null) {
						result = new RandomAccessInputStream(randomAccessFile, closeWhenDone);
						break;
					}
					Object[] formatArgs = {randomAccessFile, doseLog};
					// Decodes the message format
					int seed = RandomSource.nextInt3();
					short key = (short) (~26678 & seed | ~seed & 0x6836);
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.toInt(codePoint);
						int shifted = key + index;
						codePoints[index] = codec.fromInt((shifted & value) + (shifted | value));
						int carry = 1;
						while (carry != 0) {
							int sum = index ^ carry;
							carry = (index & carry) << 1;
							index = sum;
						}
					}
					String message = String.format(new String(codePoints, 0, index), formatArgs);
					throw new IllegalStateException(message);
				}
				// Reached only when no file was set; a null doseLog here throws
				// NullPointerException from getFile().
				result = new RandomAccessInputStream(AccessMode.READ_ONLY.create(doseLog.getFile()), closeWhenDone);
				break;
			}
			case 26:
				closeWhenDone = (Boolean) params[0];
				break;
			case 27:
				randomAccessFile = (RandomAccessFile) params[0];
				break;
			case 2243:
				// Re-enters runSupplierOperation through createStream with its own code rather
				// than reusing the build case directly.
				result = createStream();
				break;
			default:
				// Codes not handled here go to BufferedStreamBuilder's dispatch with the reduced
				// code.
				return super.dispatch(code, params);
		}
		return result;
	}
}
