/*
 * Reads an image type by letting the given ImageHeaderParser parse the held stream with the byte
 * array pool, then resets the stream to its mark so it can be read again. Checked exceptions from
 * parsing or resetting pass out unchanged through rethrow, which throws them without declaring
 * them.
 */
package app.ui;

import java.io.InputStream;

public class StreamDecoder implements Resolver2 {
  public final InputStream stream;
  public final KeyValueStore2 byteArrayPool;

  public StreamDecoder(InputStream stream, KeyValueStore2 byteArrayPool) {
    this.stream = stream;
    this.byteArrayPool = byteArrayPool;
  }

  private Object handle(int code, Object ... args) {
    try {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11063:
          ImageHeaderParser parser = (ImageHeaderParser) args[0];
          try {
            return parser.parse(stream, byteArrayPool);
          } finally {
            // This runs even when parsing throws, and an exception from reset replaces the
            // parser's.
            stream.reset();
          }
        default:
          return null;
      }
    } catch (java.lang.Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public int readType(ImageHeaderParser parser) {
    return (Integer) handle(451919, parser);
  }

  @Override  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }

  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> RuntimeException rethrow(final java.lang.Throwable x) throws T {
    throw (T) x;
  }

}
