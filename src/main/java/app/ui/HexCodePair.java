/*
 * Pairs two ints, a code and a value, as a serializable value object. equals, hashCode, toString
 * and toPackedValue each delegate to one private id-keyed dispatcher, whose cases compare both
 * fields, hash them, build a text form with both numbers in hex, or combine them into a
 * PackedValue.
 */
package app.ui;

import java.io.Serializable;
import java.util.Objects;

public class HexCodePair implements Serializable {
    public final int code;
    public final int value;

    public HexCodePair(int code2, int value2) {
        this.code = code2;
        this.value = value2;
    }

    /**
     * Takes the code from the given Kind2's code field; a null kind throws NullPointerException
     * before the other constructor runs.
     */
    public HexCodePair(Kind2 boxedRivestKind, int value2) {
        this(boxedRivestKind.code, value2);
    }

    /**
     * The case comes from the remainder of the id modulo a seed-derived divisor; unmatched ids
     * return null.
     */
    private Object Partner(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 1:
                // Each field is turned into a PackedValue by the same scaled call with factor 2,
                // and the two results are combined with xor.
                return PackedValue.scaled(this.code, 2).xor(PackedValue.scaled(this.value, 2));
            case 1930:
                Object obj = objArr[0];
                boolean z = true;
                if (this == obj) {
                    return true;
                }
                // Comparing getClass, unlike instanceof, means an instance of a subclass is never
                // equal to a plain HexCodePair.
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                HexCodePair hexCodePair = (HexCodePair) obj;
                if (this.code != hexCodePair.code || this.value != hexCodePair.value) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 5601:
                // Hashes exactly the two fields that equals compares, so equal pairs always hash
                // alike.
                return Integer.valueOf(Objects.hash(Integer.valueOf(this.code), Integer.valueOf(this.value)));
            case 9584:
                StringBuilder builder = new StringBuilder();
                // A short key computed from LabelSeed's seed goes with the string to
                // PhotoPickerScreen's helper, whose result starts the text; code then follows in
                // hex without leading zeros, e.g. 255 as ff.
                int labelSeed = LabelSeed.getSeed();
                StringBuilder append2 = builder.append(PhotoPickerScreen.getAppCompatActivity("",
                        (short) (~26489 & labelSeed | ~labelSeed & 0x6779))).append(Integer.toHexString(this.code));
                int seed = SwitchableCursor2.getSeed();
                short seed2 = (short) ((seed | 0x3562) & (~seed | ~13666));
                // The array is sized to the source string's length, which bounds how many code
                // points the loop can write.
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    DefaultOkHttpClient2 mapper = DefaultOkHttpClient2.AppCompatActivity(nextCodePoint);
                    int base = mapper.BluetoothGatt(nextCodePoint);
                    int offset = seed2 + seed2 + seed2;
                    // (offset & i2) + (offset | i2) always equals offset + i2, so each code point
                    // is shifted by its index plus three times seed2 before the mapper turns it
                    // back into a code point.
                    iArr[i2] = mapper.toCodePoint((offset & i2) + (offset | i2) + base);
                    i2++;
                }
                // Ends with value in hex and a closing brace; Integer.toHexString writes negatives
                // as eight digits, so -1 appears as ffffffff.
                return append2.append(new String(iArr, 0, i2)).append(Integer.toHexString(this.value)).append('}').toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) Partner(308080, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) Partner(1119987)).intValue();
    }

    @Override
    public String toString() {
        return (String) Partner(695360);
    }

    public Object AppCompatActivity(int i, Object... objArr) {
        return Partner(i, objArr);
    }

    public PackedValue toPackedValue() {
        return (PackedValue) Partner(1163371);
    }
}
