/*
 * Mirrors each read on the wrapped stream to copyTarget: after super reads, exactly the bytes it
 * returned are written in the same order before the count goes back to the caller. Close shuts the
 * source and, when closeTarget is set, the target too. Selectors this dispatch does not handle
 * fall through to GuardedInputStream's dispatchInternal.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

/** An input stream that writes all data read to another stream. */
public class TeeInputStream extends GuardedInputStream {

  public final OutputStream copyTarget;
  public final boolean closeTarget;

  public TeeInputStream(InputStream stream, OutputStream copyTarget) {
    this(stream, copyTarget, false);
  }

  /**
   * Creates a {@link TeeInputStream}.
   *
   * @param stream The stream to read from.
   * @param copyTarget The stream to copy the read data to.
   * @param closeTarget Whether closing this stream should close the {@code copyTarget}.
   */
  public TeeInputStream(InputStream stream, OutputStream copyTarget, boolean closeTarget) {
    super(stream);
    this.copyTarget = copyTarget;
    this.closeTarget = closeTarget;
  }

  private Object dispatch(int i, Object... args) {
    try {
        int selector = i % (0xbe4e639f ^ KeySource.value());
        switch (selector) {
            case 1136:
                // The target is closed in finally so that it is closed even when closing the
                // source throws; if both throw, the target's exception is the one that propagates.
                try {
                    super.close();
                    return null;
                } finally {
                    if (this.closeTarget) {
                        this.copyTarget.close();
                    }
                }
            case 7892:
                int read = super.read();
                // End of stream (-1) writes nothing; any other result is a byte from 0 to 255 and
                // is written as one byte.
                if (read != -1) {
                    this.copyTarget.write(read);
                }
                return Integer.valueOf(read);
            case 7896:
                byte[] buffer = (byte[]) args[0];
                int read2 = super.read(buffer);
                if (read2 != -1) {
                    this.copyTarget.write(buffer, 0, read2);
                }
                return Integer.valueOf(read2);
            case 7897:
                byte[] target = (byte[]) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                int read3 = super.read(target, intValue, intValue2);
                if (read3 != -1) {
                    // Only the bytes actually read are copied, starting at the caller's offset:
                    // read(buf, 4, 10) returning 6 writes buf[4] through buf[9].
                    this.copyTarget.write(target, intValue, read3);
                }
                return Integer.valueOf(read3);
            default:
                // Passes on the selector already reduced here, not the original argument.
                return super.dispatchInternal(selector, args);
        }
    } catch (Throwable thrown) {
        // An IOException from either stream gets out even though the overriding methods declare
        // none.
        throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatchInternal(int i, Object... args) {
      return dispatch(i, args);
  }

  @Override
  public void close() {
    dispatch(466484, new Object[0]);
  }

  @Override
  public int read() {
      return ((Integer) dispatch(1208000, new Object[0])).intValue();
  }

  @Override
  public int read(byte[] b) {
      return ((Integer) dispatch(436506, b)).intValue();
  }

  @Override
  public int read(byte[] b, int off, int len) {
      return ((Integer) dispatch(730411, b, Integer.valueOf(off), Integer.valueOf(len))).intValue();
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
