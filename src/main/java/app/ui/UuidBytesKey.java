/*
 * Key built from a UUID, an Integer and a byte array, extending UuidIntPair with equality on the
 * array contents. equals, hashCode and toString each route through dispatch, and unmatched codes
 * go to the parent's dispatch. Against another UuidBytesKey, equality needs equal parent fields
 * and equal bytes. Against a plain UuidIntPair, only the parent fields are compared.
 */
package app.ui;

import java.util.Arrays;
import java.util.UUID;

public class UuidBytesKey extends UuidIntPair {
    public Object dispatch(int _codes_, Object... args) {
        int code = _codes_ % (RandomSource.nextInt3()^0xbe4e639f);
        switch(code) {
        case 1930:
            Object object2 = (Object) args[0];
            boolean bl = true;
            // The same reference is equal without any further comparison.
            if (this != object2) {
                if (object2 instanceof UuidBytesKey) {
                    if (super.equals(object2)) {
                        UuidBytesKey uuidBytesKey = (UuidBytesKey) object2;
                        // Arrays.equals compares contents, so two distinct arrays holding the same
                        // bytes count as equal.
                        bl = Arrays.equals(this.bytes, uuidBytesKey.bytes);
                    } else {
                        bl = false;
                    }
                } else {
                    // A plain UuidIntPair with equal parent fields counts as equal even though it
                    // holds no bytes.
                    bl = object2 instanceof UuidIntPair && super.equals(object2) ? true : false;
                }
            }
            return bl;
        case 5601:
            // Combines the parent hash with the array's content hash; for example, a parent hash
            // of 2 and an array hash of 5 give 31 * 2 + 5 = 67.
            return 31 * super.hashCode() + Arrays.hashCode(this.bytes);
        case 9584:
            // Builds the text from a prefix, first, a separator, second, a suffix, the array
            // contents from Arrays.toString, and a closing brace.
            int seed = StringSeed.value();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode("", (short) (seed ^ 0x2c99)))
                    .append(this.first.toString());
            short offset = (short) (CharShiftSeed.value() ^ 0x4fb0);
            short step = (short) (CharShiftSeed.value() ^ 0x5203);
            // decode the obfuscated string one code point at a time
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.encode(codec.decode(codePoint) - (CipherTable.table[length % CipherTable.table.length] ^ (length * step + offset)));
                length++;
            }
            builder.append(new String(codePoints, 0, length)).append(this.second.toString());
            int suffixSeed = SuffixSeed.value();
            return builder.append(KeyedStringDecoder.decode("", (short) (suffixSeed ^ 0x3f11), (short) (SuffixSeed.value() ^ 0x1e0c)))
                    .append(Arrays.toString(this.bytes)).append('}').toString();
        }
        return super.dispatch(code, args);
    }

    /**
     * Stored as passed in the constructor, so later writes to that array change what equals and
     * hashCode see.
     */
    public final byte[] bytes;
    @Override public boolean equals(Object other) {
        return (boolean)dispatch(14176, other);
    }

    @Override public int hashCode() {
        return (int)dispatch(360735);
    }

    @Override public String toString() {
        return (java.lang.String)dispatch(707606);
    }

    public UuidBytesKey(UUID gatt, Integer service, byte[] bytes) {
        super(gatt, service);
        this.bytes = bytes;
    }

    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
