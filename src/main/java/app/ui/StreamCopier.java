/*
 * Copies bytes from an InputStream to an OutputStream, or chars from a Reader to a Writer or to an
 * OutputStream, reading into a borrowed buffer until read returns -1. Each public method passes a
 * token to the shared dispatch. Any exception, checked or not, leaves through rethrow unwrapped.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

@Deprecated
public class StreamCopier 
{
  public static int copyStream(InputStream in, OutputStream out) {
    return (int)dispatch(97970, in, out);
  }

  public static int copyChars(Reader in, Writer out) {
    return (int)dispatch(1200111, in, out);
  }

  @Deprecated
  public static void copyCharsToStream(Reader in, OutputStream out) {
    dispatch(97972, in, out);
  }

  // Selects the member body from the token modulo a runtime key.
  public static Object dispatch(final int token, final Object... args) {
    try {
      switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2: {
          final InputStream in = (InputStream) args[0];
          final OutputStream out = (OutputStream) args[1];
          final byte[] buffer = EventHandler2.borrowBytes();
          int byteCount = 0;

          // Neither stream is closed, and the running total is an int, so totals beyond
          // Integer.MAX_VALUE wrap to negative.
          for (int n = 0; -1 != (n = in.read(buffer)); byteCount += n) {
            out.write(buffer, 0, n);
          }

          return Integer.valueOf(byteCount);
        }
      case 3: {
          final Reader in = (Reader) args[0];
          final Writer out = (Writer) args[1];
          final char[] buffer = EventHandler2.borrowChars();
          int charCount = 0;

          for (int n = 0; -1 != (n = in.read(buffer)); charCount += n) {
            out.write(buffer, 0, n);
          }

          return Integer.valueOf(charCount);
        }
      case 4: {
          final Reader reader = (Reader) args[0];
          final OutputStream output = (OutputStream) args[1];
          final OutputStreamWriter charset = new OutputStreamWriter(output, Charset.defaultCharset());
          StreamCopier.copyChars(reader, charset);

          // The OutputStreamWriter buffers encoded bytes internally, and without this flush the
          // last of them would not reach output. The writer is not closed, so output stays open.
          charset.flush();

          return null;
        }
      default:
      }
      return null;
    }
 catch (Throwable mJunk) {
      throw rethrow(mJunk);
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so the original exception, including an IOException, is
   * thrown unchanged even though dispatch declares no checked exceptions.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable anyException) throws T {
    throw (T) anyException;
  }
}
