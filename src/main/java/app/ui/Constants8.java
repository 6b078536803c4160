/*
 * Holds fixed default values plus two strings that the static initializer computes once from
 * runtime source values.
 */
package app.ui;

public final class Constants8 {
  public static final String EMPTY = "";
  public static final int UNSET = -1;
  public static final boolean ENABLED = false;
  public static final String DECODED_A;
  public static final String DECODED_B;

  // Both texts are decoded code point by code point.
  static {
    int salt = SaltSource.value();
    int saltMask = 0xbbd56f1 ^ 0xe2335dd4;
    int saltKey = salt ^ saltMask;
    short shiftA = (short) (BiasSource.value() ^ saltKey);
    int[] charsA = new int["".length()];
    StringCursor cursorA = new StringCursor("");
    int lengthA = 0;
    while (cursorA.hasNext()) {
      int ch = cursorA.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each output code point is the input code adds twice shiftA plus its index; the codec
      // converts between characters and numeric codes.
      charsA[lengthA] = codec.fromCode(shiftA + shiftA + lengthA + codec.toCode(ch));
      lengthA++;
    }
    DECODED_A = new String(charsA, 0, lengthA);

    int shiftSeed = ShiftSource.value();
    int shiftMask = 0x36d3a20 ^ 0x4d220fea;
    int stepMask = MaskSource.value() ^ 0x200c0e0d;
    // Base and step each mix in a separate MaskSource.value() call, so the order of these calls
    // decides which value each one gets.
    short baseB = (short) (MaskSource.value() ^ (shiftSeed ^ shiftMask));
    short stepB = (short) (MaskSource.value() ^ stepMask);
    int[] charsB = new int["".length()];
    StringCursor cursorB = new StringCursor("");
    int lengthB = 0;
    while (cursorB.hasNext()) {
      int ch = cursorB.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each output code point is the input code plus base, step and its index.
      charsB[lengthB] = codec.fromCode(baseB + lengthB + codec.toCode(ch) + stepB);
      lengthB++;
    }
    DECODED_B = new String(charsB, 0, lengthB);
  }
}
