/*
 * Kotlin Function0 whose invoke builds a String by passing each code point of a fixed source
 * through a FieldCodec, with an offset that grows per position.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NameSupplier implements Function0 {
    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                int seed = RandomSource.nextInt3();
                // This is seed XOR 0x6b73 (27507), cut to a short.
                short s = (short) (~27507 & seed | ~seed & 0x6b73);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int index = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(index);
                    int width = codec.width(index);
                    // The carry loop leaves sum equal to s + i2. For s = 5 and i2 = 3, the sum and
                    // carry pairs go 6/2, 4/4, 0/8, 8/0, giving 8.
                    int sum = s;
                    int carry = i2;
                    // Adds s and i2 bit by bit, carrying until nothing is left
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    // (sum & width) + (sum | width) equals sum + width, so the codec encodes its
                    // width value plus the offset.
                    codePoints[i2] = codec.encode((sum & width) + (sum | width));
                    // By the same identity, this is i2 + 1.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                return new String(codePoints, 0, i2);
            }

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchStep(630360);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
