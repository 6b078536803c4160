package com.fendaria.sdkutils.reflect;

/**
 * Character sets that are used in the library.
 */
abstract public class CharacterSet {

    public static CharacterSet forValue(int codePoint) {
        if (codePoint == 0x0) {
            return AsciiCharset.CONTROL;
        }
        final int mask = (int) 0xf800;
        if ((codePoint & mask) != 0) {
            return AsciiCharset.HIGH;
        }
        int mask2 = (int) 0x780;
        if ((codePoint & mask2) != 0) {
            return AsciiCharset.CONTROL;
        }
        return AsciiCharset.ASCII;
    }

    abstract public boolean isValid(int character);

    abstract public int normalize(int character);

    abstract public int size();

    abstract public int offsetOf(int character);

    public final static CharacterSet ASCII = new AsciiCharset();

    // Pre-Defined Character Set Ranges
    public final static CharacterSet CONTROL = new RingCodec();

    public final static CharacterSet HIGH = new BitMath();
}
