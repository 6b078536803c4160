/*
 * Kotlin no-argument function whose invoke goes through handle; the matching branch returns
 * Boolean true and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TrueSupplier implements Function0 {
    private Object handle(int opcode, Object... args) {
        // The branch depends on the remainder of opcode by a divisor mixed with
        // RandomSource.nextInt3(), not on the opcode alone.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return true;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(605868);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
