/*
 * Wraps an output stream so that each array write reaches the underlying stream in slices no
 * longer than bufferSize. The size is fixed at construction and must be positive.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BufferingOutputStream extends FilterOutputStream {
  /**
   * Always positive once the object is constructed; it sets the maximum length of each forwarded
   * slice.
   */
  public final int bufferSize;

  @Deprecated
  public BufferingOutputStream(OutputStream output) {
    // Uses a default slice size of 8192 bytes.
    this(output, 8192);
  }

  @Deprecated
  public BufferingOutputStream(OutputStream output, int bufferSize) {
    super(output);
    // A zero or negative size throws IllegalArgumentException, whose message is built with
    // CharCodec and a key taken from KeySource. The loop step (count & 1) + (count | 1) equals
    // count + 1.
    if (bufferSize <= 0) {
        // builds the error message from its encoded form
        short key = (short) (KeySource.getKey() ^ 0x7977);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.decode(c);
            codes[count] = codec.encode(key + key + count + value);
            count = (count & 1) + (count | 1);
        }
        throw new IllegalArgumentException(new String(codes, 0, count));
    } else
        this.bufferSize = bufferSize;
  }

  public int getBufferSize0() throws IOException {
    return (int) dispatchInternal(698023);
  }

  @Override  // java.io.FilterOutputStream
  public void write(byte[] buffer, int offset, int length) throws IOException {
    dispatchInternal(120188, buffer, offset, length);
  }

  public Object dispatch(int i, Object... args) throws IOException {
    return dispatchInternal(i, args);
  }

  private Object dispatchInternal(int i, Object... args) throws IOException {
    switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
      case 1:
      return bufferSize; //getBufferSize0

      case 9974:
      // writes the data in chunks of at most bufferSize bytes
      byte[] buffer = (byte[]) args[0];
      int offset = (Integer) args[1];
      int n = (Integer) args[2];
      while (n > 0) {
        // For example, n = 20000 with bufferSize 8192 forwards 8192, then 8192, then 3616 bytes.
        // An n of 0 or less forwards nothing.
        int l = Math.min(n, bufferSize);
        out.write(buffer, offset, l);
        n -= l;
        offset += l;
      }
      break;

    }
    // The write case and any unmatched id both return null.
    return null;
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
      case 4:
      return new ProviderWrapper2(); //create0

    }
    return null;
  }

  public static ProviderWrapper2 create0() {
    return (ProviderWrapper2) dispatchStatic(759256);
  }
}
