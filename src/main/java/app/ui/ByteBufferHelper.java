/*
 * Holds one process-wide DynamicInvoker that is used to release ByteBuffers. All static methods go
 * through dispatchStatic. Case 4 builds the invoker by trying ReflectiveByteBufferSink first and
 * ReflectiveBufferReleaser as a fallback. Case 3 hands a buffer to the invoker, and case 5 reports
 * whether an instance exists.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ByteBufferHelper {
  /**
   * Initialised once, during class initialisation. A failure in both constructors surfaces here as
   * the IllegalStateException thrown by case 4.
   */
  public static final DynamicInvoker instance = getInstance();

  public static  Object dispatchStatic(int a,Object... elementList) {
    switch(a % (0xbe4e639f ^ SwitchKey.value())) {
      case 3: {
        ByteBuffer buffer = (ByteBuffer) elementList[0];
        try {
          // A successful release breaks out of the switch and reaches the final return null.
          instance.invokeRelease(buffer);
          break;
        } catch (Exception e) {
          int seed = ErrorKey.value();
          short first = (short) (seed ^ 0x272d);
          short second = (short) (ErrorKey.value() ^ 0x908);
          // Decodes the error message one character at a time.
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each output code is the input code shifted down by the first key plus its position,
            // then shifted up by the second key. The position offset gives each character a
            // different shift.
            codes[index] = codec.encode(codec.decode(ch) - (first + index) + second);
            index++;
          }
          // The original exception is kept as the cause.
          throw new IllegalStateException(new String(codes, 0, index), e);
        }
      }
      case 4:
      try {
      return  ((DynamicInvoker) new ReflectiveByteBufferSink(null));
      } catch (Exception e) {
      // The second constructor is tried only after the first one throws. If it throws too, its
      // exception is dropped and the first one becomes the cause.
      try {
      return  ((DynamicInvoker) new ReflectiveBufferReleaser(null));
      } catch (Exception ingore) {
      throw new IllegalStateException(StringDecoder.decodeString("", (short) (SeedHolder.seedKey() ^ 0x39de), (short) (SeedHolder.seedKey() ^ 0x3bea)), e);
    }
    }
      case 5:
      // The boolean is auto-boxed, matching the Boolean cast in isAvailable.
      return  ((boolean) (ByteBufferHelper.instance != null));
      default:
      return null;
    }
    return null;
  }

  public static boolean isAvailable() {
    return  ((Boolean) dispatchStatic(869471));
  }

  public static void release(ByteBuffer buffer) {
    dispatchStatic(269415,buffer);
  }

  public static DynamicInvoker getInstance() {
    return  ((DynamicInvoker) dispatchStatic(820486));
  }
}
