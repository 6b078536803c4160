/*
 * Abstract base for character sets that turn a code point into an offset inside the set (offsetOf)
 * and fold any int back into a character of the set (normalize), with three shared instances and a
 * static lookup that picks one from the bits of a code point. The static for/of lookups each pass
 * the code point unchanged to forValue, so they all classify identically. Each instance alias
 * below forwards to offsetOf or to normalize, so a subclass only implements the four abstract
 * methods and every alias follows its rules.
 */
package com.fendaria.sdkutils.reflect;

/**
 * Character sets that are used in the library.
 */
abstract public class CharacterSet {

    /**
     * Classifies by bit tests in a fixed order: zero gives CONTROL, any bit of 0xf800 gives HIGH,
     * otherwise any bit of 0x780 gives CONTROL, otherwise ASCII. For example, 0x41 hits neither
     * mask and is ASCII, 0x100 hits 0x780 and is CONTROL, and 0x800 hits 0xf800 and is HIGH.
     * Negative values have the high bits set and land in HIGH. 0x10000 has no bit in either mask
     * and falls through to ASCII. AsciiCharset.CONTROL and the others are the static fields
     * inherited from this class.
     */
    public static CharacterSet forValue(int codePoint) {
        // Zero is tested first because it has no bit in either mask and would otherwise fall
        // through to ASCII.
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

    /**
     * True when the code point lies inside this set. The ASCII subclass accepts 1 through 127.
     */
    abstract public boolean isValid(int character);

    /**
     * Must accept any int, including negative or out-of-range values, and return a character of
     * the set. The offset aliases below rely on this.
     */
    abstract public int normalize(int character);

    /**
     * Count of characters in the set. For the ASCII subclass this is also the modulus that
     * normalize wraps by.
     */
    abstract public int size();

    /**
     * Distance from the set's first character. The ASCII subclass returns character - 1 without
     * any range check.
     */
    abstract public int offsetOf(int character);

    /**
     * forValue hands out these same three objects on every call rather than creating new ones.
     */
    public final static CharacterSet ASCII = new AsciiCharset();

    // Pre-Defined Character Set Ranges
    public final static CharacterSet CONTROL = new RingCodec();

    public final static CharacterSet HIGH = new BitMath();

    // The names the callers look a character set up by.
    public static CharacterSet forChar(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet forCharacter(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet forCode(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet forCodePoint(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet forOrdinal(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet fromChar(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet of(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet ofCodePoint(int codePoint) {
        return forValue(codePoint);
    }

    public static CharacterSet use(int codePoint) {
        return forValue(codePoint);
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    // The names the callers take a character's offset in its set by.
    public int charToCode(int character) {
        // Because every offset alias only delegates, overriding offsetOf in a subclass changes all
        // of them at once.
        return offsetOf(character);
    }

    public int codeOf(int character) {
        return offsetOf(character);
    }

    public int decode(int character) {
        return offsetOf(character);
    }

    public int decodeChar(int character) {
        return offsetOf(character);
    }

    public int decodeValue(int character) {
        return offsetOf(character);
    }

    public int getCodePointValue(int character) {
        return offsetOf(character);
    }

    public int getIndex(int character) {
        return offsetOf(character);
    }

    public int getOffset(int character) {
        return offsetOf(character);
    }

    public int getValue(int character) {
        return offsetOf(character);
    }

    public int indexOf(int character) {
        return offsetOf(character);
    }

    public int ordinalOf(int character) {
        return offsetOf(character);
    }

    public int toCode(int character) {
        return offsetOf(character);
    }

    public int toDexedOrdinalUnhooked(int character) {
        return offsetOf(character);
    }

    public int toIndex(int character) {
        return offsetOf(character);
    }

    public int toInt(int character) {
        return offsetOf(character);
    }

    public int toOffset(int character) {
        return offsetOf(character);
    }

    public int toOrdinal(int character) {
        return offsetOf(character);
    }

    public int toValue(int character) {
        return offsetOf(character);
    }

    public int valueOf(int character) {
        return offsetOf(character);
    }

    // The names the callers turn an offset back into a character of the set by.
    public int charAt(int offset) {
        // For the ASCII set, charAt(0) gives 1, charAt(127) wraps back to 1, and charAt(-1) gives
        // -1 + 127 + 1 = 127, because normalize reduces modulo 127, lifts a negative remainder and
        // then adds 1.
        return normalize(offset);
    }

    public int charAtOffset(int offset) {
        return normalize(offset);
    }

    public int charFor(int offset) {
        return normalize(offset);
    }

    public int charOf(int offset) {
        return normalize(offset);
    }

    public int codePointAt(int offset) {
        return normalize(offset);
    }

    public int codePointOf(int offset) {
        return normalize(offset);
    }

    public int encode(int offset) {
        return normalize(offset);
    }

    public int encodeChar(int offset) {
        return normalize(offset);
    }

    public int encodeCodePoint(int offset) {
        return normalize(offset);
    }

    public int encodeValue(int offset) {
        return normalize(offset);
    }

    public int fromCode(int offset) {
        return normalize(offset);
    }

    public int fromDexedOrdinalFor(int offset) {
        return normalize(offset);
    }

    public int fromIndex(int offset) {
        return normalize(offset);
    }

    public int fromOrdinal(int offset) {
        return normalize(offset);
    }

    public int fromOffset(int offset) {
        return normalize(offset);
    }

    public int fromValue(int offset) {
        return normalize(offset);
    }

    public int mapChar(int offset) {
        return normalize(offset);
    }

    public int mapCharAt(int offset) {
        return normalize(offset);
    }

    public int mapCode(int offset) {
        return normalize(offset);
    }

    public int mapCodePoint(int offset) {
        return normalize(offset);
    }

    public int mapToCode(int offset) {
        return normalize(offset);
    }

    public int mapValue(int offset) {
        return normalize(offset);
    }

    public int shift(int offset) {
        return normalize(offset);
    }

    public int toChar(int offset) {
        return normalize(offset);
    }

    public int toCharCode(int offset) {
        return normalize(offset);
    }

    public int toCharValue(int offset) {
        return normalize(offset);
    }

    public int toCodePoint(int offset) {
        return normalize(offset);
    }

    public int transform(int offset) {
        return normalize(offset);
    }

    public int wrap(int offset) {
        // Like its siblings, wrap keeps ASCII results in 1..127 for any int input.
        return normalize(offset);
    }
}
