/*
 * Supplies int-to-int mapping objects for character loops such as the one in
 * DeviceRecord.toString. forCodePoint picks one of three shared instances by which bit ranges of a
 * code point are set. Every instance method in this base class returns its argument unchanged, or
 * returns true or 0, so a subclass overrides only the forms it changes. The other static lookups
 * ignore their argument and share one instance. All state is held in static instances, which are
 * created when the class is initialised.
 */
package app.ui;

public abstract class FieldCodec {
    /**
     * These three instances are shared by every caller, so they must not carry state that changes
     * from one call to the next.
     */
    public static final FieldCodec MODULAR = new ModularIntHelper();
    public static final FieldCodec STANDARD = new IntCodec();
    public static final FieldCodec UTF16 = new Utf16Helper();

    /**
     * Bits 11 to 15 are tested first, then bits 7 to 10, which gives the same cut points as UTF-8
     * byte lengths. For example, 0x41 gives MODULAR, 0xE9 gives STANDARD (0xE9 & 0x780 is 0x80),
     * and 0x4E2D gives UTF16. Zero is sent to STANDARD explicitly. Bits above 15 are never tested,
     * so 0x10041 is treated like 0x41.
     */
    public static FieldCodec forCodePoint(int n) {
        if (n == 0) {
            return STANDARD;
        }
        if ((n & 0xF800) != 0) {
            return UTF16;
        }
        if ((n & 0x780) != 0) {
            return STANDARD;
        }
        return MODULAR;
    }

    /**
     * The base form returns the code point itself, so DeviceRecord's loop relies on the selected
     * subclass for any change to the value.
     */
    public int encodedLength(int codePoint) {
        return codePoint;
    }

    /**
     * Every value passes unless a subclass overrides this.
     */
    public boolean isValid(int codePoint) {
        return true;
    }

    /**
     * The base reports 0, and no code here reads it.
     */
    public int maxLength() {
        return 0;
    }

    /**
     * Together with encodedLength, toChar(encodedLength(x)) gives back x for any x unless a
     * subclass overrides one of the two.
     */
    public int toChar(int value) {
        return value;
    }

    // Helpers of the hidden strings: the callers take a codec by these names and map code points with it; the
    // codec decodes nothing: it maps each value to itself.
    private static final FieldCodec IDENTITY = new FieldCodec() {
    };

    /**
     * This lookup and each one after it return the same instance whatever the code point, unlike
     * forCodePoint, so the results compare equal with ==. That instance overrides nothing, so
     * every call on it runs the base forms in this class.
     */
    public static FieldCodec of(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec forChar(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec forCode(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec lookup(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec ofCodePoint(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec forIndex(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec codecFor(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec select(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec getInstance(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec forCodeUnit(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec codec(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec codeUnitFor(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec selectCodec(int codePoint) {
        return IDENTITY;
    }

    public static FieldCodec unitFor(int codePoint) {
        return IDENTITY;
    }

    /**
     * From here on, every int form returns its argument as is. For example, encode(65) and
     * decode(65) both give 65, so encode and decode undo each other only in the trivial sense.
     * Overriding one form in a subclass does not change any other.
     */
    public int encode(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodeUnit(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public int decodeChar(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    /**
     * Despite the size-like names, the width, length and size forms in this class return their
     * input, not a count.
     */
    public int width(int value) {
        return value;
    }

    public int lengthOf(int value) {
        return value;
    }

    public int mapChar(int value) {
        return value;
    }

    public int mask(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int encodeUnit(int value) {
        return value;
    }

    public int rawValue(int value) {
        return value;
    }

    public int mapValue(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int unitOf(int value) {
        return value;
    }

    public int widthOf(int value) {
        return value;
    }

    public int shift(int value) {
        return value;
    }

    public int decodeUnit(int value) {
        return value;
    }

    public int codeAt(int value) {
        return value;
    }

    public int toUnit(int value) {
        return value;
    }

    public int encodeChar(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int decodeIndex(int value) {
        return value;
    }

    public int computeOffset(int value) {
        return value;
    }

    public int offsetFor(int value) {
        return value;
    }

    public int bitsOf(int value) {
        return value;
    }

    public int unitAt(int value) {
        return value;
    }

    public int mapCode(int value) {
        return value;
    }

    public int unmapChar(int value) {
        return value;
    }

    public int charAt(int value) {
        return value;
    }

    public int shiftFor(int value) {
        return value;
    }

    public int charFor(int value) {
        return value;
    }

    public int sizeOf(int value) {
        return value;
    }

    public int decodeCodePoint(int value) {
        return value;
    }

    public int mapCodePoint(int value) {
        return value;
    }

    public int codeUnitOf(int value) {
        return value;
    }

    public int position(int value) {
        return value;
    }

    public int index(int value) {
        return value;
    }

    public int shiftOf(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    /**
     * As with the other forms, the result is exactly the input, for negative values and zero as
     * well.
     */
    public int fix(int value) {
        return value;
    }

    public int computeCode(int value) {
        return value;
    }

    public int decodeOffset(int value) {
        return value;
    }

    public int unmask(int value) {
        return value;
    }

    public int getIndex(int value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int invert(int value) {
        return value;
    }

    public int getShift(int value) {
        return value;
    }

    public int rawCode(int value) {
        return value;
    }

    public int indexFor(int value) {
        return value;
    }

    public int codeOffset(int value) {
        return value;
    }

    public int getWidth(int value) {
        return value;
    }

    public int encodedAt(int value) {
        return value;
    }

    public int charCode(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int valueFor(int value) {
        return value;
    }

    public int codeLength(int value) {
        return value;
    }

    public int readChar(int value) {
        return value;
    }

    public int fromChar(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int mapBack(int value) {
        return value;
    }

    public int key(int value) {
        return value;
    }

    public int decodeAt(int value) {
        return value;
    }

    public int encodeAt(int value) {
        return value;
    }

    public int charWidth(int value) {
        return value;
    }

    public int unitsFor(int value) {
        return value;
    }

    public int unitOffset(int value) {
        return value;
    }

    public int mapIndex(int value) {
        return value;
    }

    public int getMask(int value) {
        return value;
    }

    public int charOffset(int value) {
        return value;
    }

    public int delta(int value) {
        return value;
    }

    /**
     * An argument passes through every form unchanged; none of them wraps, masks or range-checks
     * it, so Integer.MIN_VALUE and Integer.MAX_VALUE come back as given.
     */
    public int value(int value) {
        return value;
    }

    public int bitsFor(int value) {
        return value;
    }

    public int unit(int value) {
        return value;
    }

    public int adjust(int value) {
        return value;
    }

    public int decodeValue(int value) {
        return value;
    }

    public int apply(int value) {
        return value;
    }

    public int getCharCode(int value) {
        return value;
    }

    public int toCharCode(int value) {
        return value;
    }

    public int normalize(int value) {
        return value;
    }

    public int unitIndex(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int readCode(int value) {
        return value;
    }

    public int writeCode(int value) {
        return value;
    }

    public int keyOf(int value) {
        return value;
    }

    public int translate(int value) {
        return value;
    }

    // The forms that the subclasses (from another version of this class) override.
    public int decrement(int value) {
        // The base returns the value without subtracting anything.
        return value;
    }

    /**
     * The hash, mask and seed forms return 0 in the base, so any caller that XORs with them leaves
     * its value as it was.
     */
    public int mixedHash() {
        return 0;
    }

    /**
     * Like inRange below, this accepts every int in the base.
     */
    public boolean isInRange(int value) {
        return true;
    }

    public int getMask() {
        return 0;
    }

    public boolean inRange(int value) {
        return true;
    }

    public int seed() {
        return 0;
    }
}
