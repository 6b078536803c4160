/*
 * Maps a ByteOrderMark to the length of its byte array, returned boxed.
 */
package app.ui;

import java.util.function.Function;

public final class ArrayLengthFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    ByteOrderMark it = (ByteOrderMark) obj;
    return it.bytes.length;
  }
}
