/*
 * Wraps a Throwable in an unchecked exception. The single-argument constructor builds its message
 * from a decoded prefix followed by the cause's text, then delegates to the two-argument form.
 * That form replaces a null cause with a new NullPointerException.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public final class WrappedRuntimeException extends RuntimeException {
  public static final long SERIAL_VERSION = -6298857009889503852L;

  public WrappedRuntimeException(String message, @NonNull Throwable cause) {
    // A null cause is swapped for a new NullPointerException, so getCause returns a non-null
    // value.
    super(message, cause != null ? cause : new NullPointerException());
  }

  public WrappedRuntimeException(@NonNull Throwable cause) {
    // The message is built before delegating. StringBuilder.append writes "null" for a null cause,
    // while the delegate still substitutes a NullPointerException.
    this(buildMessage(cause), cause);
  }

  private static String buildMessage(Throwable cause) {
    final StringBuilder builder = new StringBuilder();
    // Decodes the message prefix from its encoded form
    short key = (short) (DecodeKey.value() ^ 0xdf0);
    int[] codes = new int[""
        .length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int current = reader.next();
      CharTransform transform = CharTransform.forChar(current);
      int decoded = transform.decode(current);
      // (a & a) + (a | a) equals 2a, and the loop below adds key again using XOR and shifted AND.
      // For key 5, sum goes from 10 to 15.
      int sum = (key & key) + (key | key);
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int shift = sum + index;
      // (x & y) + (x | y) equals x + y, so each code point is shifted by sum plus its index before
      // re-encoding.
      codes[index] = transform.encode((shift & decoded) + (shift | decoded));
      // The same identity makes index grow by one, so it ends as the count of filled slots.
      index = (index & 1) + (index | 1);
    }
    builder.append(new String(codes, 0, index));
    builder.append(cause);
    return builder.toString();
  }
}
