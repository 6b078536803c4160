/*
 * Supplies, rather than throws, an IllegalArgumentException whose message is a decoded prefix, the
 * attribute id and a decoded suffix, each part decoded one code point at a time through FieldCodec
 * with keys drawn from PcgRandom and SeedRandom.
 */
package app.ui;

import java.util.function.Supplier;

public final class ErrorMessageSupplier implements Supplier {
    public final AttributeId attributeId;

    public ErrorMessageSupplier(AttributeId attributeId) {
        this.attributeId = attributeId;
    }

    @Override
    public final Object get() {
        AttributeId attributeId = this.attributeId;
        StringBuilder sb = new StringBuilder();
        int seed = PcgRandom.getSeedInt();
        short offset = (short) (~10210 & seed | ~seed & 0x27e2);
        int stepSeed = PcgRandom.getSeedInt();
        short step = (short) (~11481 & stepSeed | ~stepSeed & 0x2cd9);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.nextCodePoint();
            FieldCodec fieldCodec = FieldCodec.of(codePoint);
            int mask = fieldCodec.getMask(codePoint);
            // Each code point's key depends on its position, i times step XORed with offset plus
            // the codec's mask, and i also bounds the String built from iArr.
            iArr[i] = fieldCodec.transform(((i * step) ^ offset) + mask);
            i++;
        }
        StringBuilder prefix = sb.append(new String(iArr, 0, i)).append(attributeId);
        int shiftSeed = SeedRandom.nextInt();
        short shift = (short) ((shiftSeed | 0xffffa759) & (~shiftSeed | ~-22695));
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int count = 0;
        while (stringCursor2.hasNext()) {
            int codePoint = stringCursor2.nextCodePoint();
            FieldCodec fieldCodec = FieldCodec.of(codePoint);
            // The suffix subtracts a position key, shift plus count, from the mask, and count
            // bounds the String built from iArr2.
            iArr2[count] = fieldCodec.transform(fieldCodec.getMask(codePoint) - (shift + count));
            count++;
        }
        String message = prefix.append(new String(iArr2, 0, count)).toString();
        // Returned, not thrown, so the caller decides when to raise it.
        return new IllegalArgumentException(message);
    }
}
