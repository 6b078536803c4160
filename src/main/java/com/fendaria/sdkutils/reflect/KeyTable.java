/*
 * Turns a string into another by lowering each character's CharacterSet offset by a key-derived
 * shift that grows by one per position. It also exposes shared key material and seed values under
 * many names. The three decoders differ only in the shift: decodeSum subtracts 3*key + index,
 * decodeOffset 2*key + index and decodeDiff key + index. Each passes the result back through the
 * CharacterSet picked for that character. The key array comes from createKeys at class
 * initialisation and is then shared by every alias field. The accessors read ValueCache, except
 * getCachedValue.
 */
package com.fendaria.sdkutils.reflect;

public class KeyTable {

    /**
     * Static initialisers run in textual order, so this runs before the alias fields below and
     * each alias receives this same array.
     */
    public static short[] keys = createKeys();

    public static String decodeSum(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            // doubled is 2*key in int arithmetic, and (doubled & key) + (doubled | key) equals
            // doubled + key, so shift starts at 3*key.
            int doubled = key + key;
            int shift = (doubled & key) + (doubled | key);
            // bitwise addition of the index
            for (int i = index; i != 0; ) {
                int sum = shift ^ i;
                // The carry (i & shift) << 1 is added on the next pass. The loop ends when no bit
                // carries, which leaves shift + index.
                i = (i & shift) << 1;
                shift = sum;
            }

            // With key 2 at index 1 the shift is 7, so an offset of 10 becomes mapChar(3). The
            // value goes through the same CharacterSet instance chosen for the input value.
            temp[index] = ci.mapChar(base - shift);

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                // i holds the carry. For index 3 the passes give 2, then 0, then 4, and the loop
                // stops when the carry is 0.
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        // index counts the values the cursor yielded, so only that prefix of temp becomes the
        // result; temp itself is sized by input.length().
        return new String(temp, 0, index);
    }

    public static String decodeOffset(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            int doubled = key + key;
            // The shift is 2*key + index with no loop, because (doubled & index) + (doubled |
            // index) equals doubled + index. For example, key 2 at index 3 subtracts 7.
            temp[index] = ci.mapChar(base - ((doubled & index) + (doubled | index)));

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        return new String(temp, 0, index);
    }

    public static String decodeDiff(String input, short key) {
        final int[] temp = new int[input.length()];
        final StringCursor cursor = new StringCursor(input);
        int index = 0;

        while (cursor.hasNext()) {
            int rawValue = cursor.next();
            CharacterSet ci = CharacterSet.forValue(rawValue);
            int base = ci.offsetOf(rawValue);

            // The shift starts at key itself, so key 5 at index 2 subtracts 7 from the offset.
            int shift = key;
            // bitwise addition of the index
            for (int i = index; i != 0; ) {
                int sum = shift ^ i;
                i = (i & shift) << 1;
                shift = sum;
            }

            temp[index] = ci.mapChar(base - shift);

            // bitwise increment of the index
            for (int i = 1; i != 0; ) {
                int next = index ^ i;
                i = (index & i) << 1;
                index = next;
            }
        }

        return new String(temp, 0, index);
    }

    /**
     * Returns a new empty array, so keys and every alias start with length 0.
     */
    public static short[] createKeys() {
        return new short[]{};
    }

    // The names the callers read the seed by.
    public static int current() {
        // current, getKey, seed and value all return ValueCache.getValue(), so they give whatever
        // that cache holds at the time of the call.
        return ValueCache.getValue();
    }

    public static int getCachedValue() {
        // Draws from MersenneTwister instead of ValueCache, so it does not return the value that
        // the four accessors around it share.
        return MersenneTwister.nextInt();
    }

    public static int getKey() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    // The names the callers read the key table by.
    public static short[] KEY = keys;
    public static short[] KEYS = keys;
    public static short[] SHIFTS = keys;
    public static short[] TABLE = keys;
    public static short[] VALUES = keys;
    public static short[] entries = keys;
    public static short[] keyData = keys;
    public static short[] keyMaterial = keys;
    public static short[] label = keys;
    public static short[] keyStream = keys;
    public static short[] keyTable = keys;
    public static short[] offsets = keys;
    public static short[] shifts = keys;
    public static short[] shortKeys = keys;
    public static short[] table = keys;
    public static short[] values = keys;

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decipher(String encoded, Object... keys) {
        // The varargs parameter named keys hides the static keys field inside each of these
        // methods, and none of them read it. A null encoded comes back as null.
        return encoded;
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeA(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAlias(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAlternate(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeB(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeChars(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClass(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumn(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnF(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDeclared(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEntry(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeExtended(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFieldName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeFirst(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeId(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeIndexed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyA(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyB(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyC(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyedA(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyedB(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMapped(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMasked(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMember(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethod(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePattern(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRotated(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSecond(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSecondary(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShifted(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTable(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTableClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeVariant(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithOffset(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithTable(String encoded, Object... keys) {
        return encoded;
    }

    public static String findKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String keyFor(String encoded, Object... keys) {
        return encoded;
    }

    public static String keyForPath(String encoded, Object... keys) {
        return encoded;
    }

    public static String lookup(String encoded, Object... keys) {
        return encoded;
    }

    public static String lookupAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String lookupKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String lookupSuffix(String encoded, Object... keys) {
        return encoded;
    }

    public static String lookupValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String resolve(String encoded, Object... keys) {
        return encoded;
    }

    public static String resolveKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String reveal(String encoded, Object... keys) {
        return encoded;
    }

    public static String select(String encoded, Object... keys) {
        return encoded;
    }

    public static String selectAlt(String encoded, Object... keys) {
        return encoded;
    }

    public static String translate(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmaskString(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }

    public static String unshift(String encoded, Object... keys) {
        return encoded;
    }

    public static String unwrap(String encoded, Object... keys) {
        return encoded;
    }
}
