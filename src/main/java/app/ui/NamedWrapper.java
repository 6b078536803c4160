package app.ui;

import java.lang.annotation.Annotation;

import javax.inject.Named;

public class NamedWrapper implements Named {
    public Named delegate;

    public NamedWrapper(Named named) {
        this.delegate = named;
    }

    @Override
    public String value() {
        Named named = this.delegate;
        String strValue = named.value();
        int seed = (0x7cf922ed | 0x5e969813) & (~2096702189 | ~1586927635);
        int shiftMask = ~577757997 & seed | ~seed & 0x226fe32d;
        int baseSeed = 0x187c6b87 ^ 0x139759e8;
        int baseMask = (baseSeed | 0xbeb5309) & (~baseSeed | ~199971593);
        int shiftKey = DecodeKey.value();
        short shift = (short) (~shiftMask & shiftKey | ~shiftKey & shiftMask);
        int baseKey = DecodeKey.value();
        short base = (short) ((baseKey | baseMask) & (~baseKey | ~baseMask));
        int[] codePoints = new int[strValue.length()];
        StringCursor cursor = new StringCursor(strValue);
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharDecoder2 decoder = CharDecoder2.forChar(next);
            int decoded = decoder.decode(next);
            // sum = shift + index + decoded, added bit by bit with carries
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codePoints[index] = decoder.encode(sum - base);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Named.class;
    }
}
