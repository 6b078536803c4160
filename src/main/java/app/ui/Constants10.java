/*
 * Holds compile-time constants and two strings built when the class loads: PREFIX comes from an
 * external decoder, and SUFFIX from decodeSuffix, which remaps each input code point through its
 * codec.
 */
package app.ui;

public final class Constants10 {
  public static final boolean FLAG = false;
  public static final int UNSET = -1;

  public static final String PREFIX = ActivityDetailHandler.decode("",
      (short) (CipherMask.value() ^ 0x76fe08cf ^ CipherShift.value()),
      (short) (CipherShift.value() ^ 0x7ea));

  public static final String SUFFIX = decodeSuffix();
  public static final String EMPTY_TEXT = "";

  private static String decodeSuffix() {
    String encoded = "";
    int mask = CipherSalt.value() ^ (0xc2d8f47a ^ 0x2f860e12);
    short key = (short) (CipherShift.value() ^ mask);
    int[] codePoints = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      // The output index is the input's codec index plus twice the key plus the position; for
      // example, key 3 at position 1 adds 7.
      codePoints[count] = codec.fromIndex(2 * key + count + codec.toIndex(codePoint));
      count++;
    }
    // count, not the array length, bounds the result, because the array is sized in UTF-16 units
    // while a supplementary code point takes two units but yields one entry.
    return new String(codePoints, 0, count);
  }
}
