/*
 * Wraps a SerialName annotation so value() returns a string rebuilt code point by code point from
 * the delegate's value. Each code point is shifted by an offset from PcgRandom and DecoderKey plus
 * its position, then masked. annotationType still reports SerialName.
 */
package app.ui;

import kotlinx.serialization.SerialName;

public class SerialNameWrapper implements SerialName {

    public SerialName delegate;

    public SerialNameWrapper(SerialName delegate) {
        super();
        this.delegate = delegate;
    }

    private Object invokeCase(int hashCode, Object... args) {
        switch ((hashCode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 9840:
                String val = this.delegate.value();
                int seed = PcgRandom.getSeedInt();
                // Equals seed xor the constant, which appears once in decimal and once in hex.
                int mixedSeed = ~1367685077 & seed | ~seed & 0x518537d5;
                int maskBase = 0x384c5229 ^ 0x384c50bc;
                int offsetKey = DecoderKey.get();
                short offset = (short) (~mixedSeed & offsetKey | ~offsetKey & mixedSeed);
                int maskKey = DecoderKey.get();
                // (a | b) & (~a | ~b) is a xor b, so the mask is the key xored with maskBase.
                short mask = (short) ((maskKey | maskBase) & (~maskKey | ~maskBase));
                int[] copy = new int[val.length()];
                StringCursor stringCursor = new StringCursor(val);
                int i = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec codecFor = FieldCodec.codecFor(nextCodePoint);
                    // Adding the position to the offset shifts each code point by its own amount.
                    int remappedValue = codecFor.rawCode(nextCodePoint) - (offset + i);
                    // (x & m) + (x | m) equals x + m, so this adds the mask to the shifted value.
                    copy[i] = codecFor.mapCodePoint((remappedValue & mask) + (remappedValue | mask));
                    i++;
                }
                // The buffer can exceed the code point count, so only the first i slots are used.
                return new String(copy, 0, i);

            default:
                return null;
        }
    }

    public Object invoke(int hashCode, Object... args) {
        return invokeCase(hashCode, args);
    }

    @Override
    public Class annotationType() {
        return (Class) SerialName.class;
    }

    @Override
    public String value() {
        return (String) invokeCase(1026258);
    }
}
