/*
 * Builds ViewException messages for three cases: an unsupported value, a mismatch between an
 * expected and an actual class, and a value paired with its candidate renderers. Each message
 * joins decoded text fragments with the string forms of the given objects.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

public class InvalidTypeException extends ViewException {
  public InvalidTypeException(@NonNull Object value) {
    // messageFor(Object) calls getClass on the value, so a null argument throws
    // NullPointerException before the superclass constructor runs.
    super(messageFor(value));
  }

  public InvalidTypeException(@NonNull Class<?> expected, @NonNull Class<?> value) {
    super(messageFor(expected, value));
  }

  public <M> InvalidTypeException(@NonNull M value, @NonNull List<ResourceLoader<M, ?>> renderers) {
    // The renderer list and the value enter the message through their toString forms, placed
    // between the two decoded fragments.
    super(TextCipher.decode("", (short) (CipherBias.value() ^ 0x7dfe)) + renderers
        + ActivityDetailHandler.decode("", (short) (CipherStep.value() ^ 0x72ad),
            (short) (CipherStep.value() ^ 0x2428)) + value);
  }

  private static String messageFor(Class<?> expected, Class<?> value) {
    String encoded = "";
    short key = (short) (CipherMask.value() ^ 0x54bd);
    int[] codePoints = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      // The shift is (key XOR position) added to the codec index. With key 6, position 3 adds 6 ^
      // 3 = 5.
      codePoints[count] = codec.fromIndex((key ^ count) + codec.toIndex(codePoint));
      count++;
    }
    return new String(codePoints, 0, count) + expected
        + StringCipher.decode("", (short) (CipherSeed.value() ^ 0x226)) + value;
  }

  private static String messageFor(Object object) {
    String encoded = "";
    short key = (short) (CipherOffset.value() ^ 0x1e74);
    int[] codePoints = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      // Here the shift is key plus position, so with key 6, position 3 adds 9.
      codePoints[count] = codec.fromIndex(key + count + codec.toIndex(codePoint));
      count++;
    }
    // Appends the value's runtime class, not the value itself.
    return new String(codePoints, 0, count) + object.getClass();
  }
}
