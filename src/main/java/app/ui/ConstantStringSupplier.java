/*
 * Kotlin no-argument function whose invoke returns the result of StringDecoder.decode on an empty
 * input and two short values drawn from KeySource, or null when the key matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantStringSupplier
        implements Function0 {
    @Override
    public final Object invoke() {
        return dispatchCore(385440);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                short first = (short) (KeySource.nextInt() ^ 0x143);
                int seed = KeySource.nextInt();
                // The second short is seed XOR 0x2dd3, written as (~a & s) | (~s & a) and cut to
                // its low 16 bits.
                return StringDecoder.decode("",
                        first, (short) (~11731 & seed | ~seed & 0x2dd3));
            }
            default:
                return null;
        }
    }
}
