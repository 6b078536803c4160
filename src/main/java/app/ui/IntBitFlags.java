/*
 * Wraps an int and, at construction, stores a text description built from its binary digits and a
 * flag for each of its lowest ten bits. toString, getBits and isZero read those stored values back
 * through the lookup switch, whose cases return description, bits or zero when the reduced
 * selector matches.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Locale;

public class IntBitFlags implements Serializable {
    public int bits;
    public boolean bit0Set;
    public boolean bit1Set;
    public boolean bit2Set;
    public boolean bit3Set;
    public boolean bit4Set;
    public boolean bit5Set;
    public boolean bit6Set;
    public boolean bit7Set;
    public boolean bit8Set;
    public boolean bit9Set;
    public String description;
    public boolean zero;

    private Object lookup(int g, Object... h) {
        switch (g % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584:
                return description;
            case 1:
                return bits;
            case 2:
                return zero;
        }
        return null;
    }

    public IntBitFlags(int value) {
        this.bits = value;
        // These two values, combined with each code point's FieldCodec, decide which characters
        // are written into codes.
        short offset = (short) (KeySource.nextInt1() ^ 28043);
        short shift = (short) (KeySource.nextInt1() ^ 8717);
        // Decodes the format pattern one code point at a time
        int[] codes = new int["?IKIz".length()];
        StringCursor cursor = new StringCursor("?IKIz");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            codes[length] = codec.charFor(offset + length + codec.codeOf(codePoint) - shift);
            length++;
        }
        // Integer.toBinaryString gives the digits of bits, and BigInteger reads them as a decimal
        // number: for example, 5 gives "101", which becomes one hundred one. The formatted text is
        // kept from index 22 on.
        description = String.format(Locale.US, new String(codes, 0, length), (Object) new BigInteger(Integer.toBinaryString(this.bits))).substring(22);
        // Zero returns early, so zero is true and every bitNSet flag stays false.
        if (value == 0) {
            zero = true;
            return;
        }
        // Only the masks 1 through 512 are tested, so higher bits show up in description but set
        // no flag; for example, 6 sets only bit1Set and bit2Set.
        bit0Set = (1 & value) > 0;
        bit1Set = (value & 2) > 0;
        bit2Set = (value & 4) > 0;
        bit3Set = (value & 8) > 0;
        bit4Set = (value & 16) > 0;
        bit5Set = (value & 32) > 0;
        bit6Set = (value & 64) > 0;
        bit7Set = (value & 128) > 0;
        bit8Set = (value & 256) > 0;
        bit9Set = (value & 512) > 0;

    }

    @Override
    public String toString() {
        return (String) lookup(572900);
    }

    public int getBits() {
        return (int) lookup(747007);
    }

    public Object dispatch(int g, Object... h) {
        return lookup(g, h);
    }

    public boolean isZero() {
        return (boolean) lookup(1102142);
    }
}
