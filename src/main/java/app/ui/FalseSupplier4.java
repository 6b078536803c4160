/*
 * Kotlin no-argument function whose invoke returns false, or null when handle's reduced opcode
 * misses case 5814.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier4 implements Function0 {
    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                // Autoboxed to Boolean.FALSE because handle returns Object.
                return false;
            default:
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(679344);
    }

    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
