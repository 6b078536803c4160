/*
 * Kotlin no-argument function whose only working case returns Unit.INSTANCE; every other code
 * returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier56 implements Function0 {
    // Routes each call by its obfuscated call code
    private Object invokeInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // An empty array is passed explicitly because there are no arguments; the case ignores
        // args.
        return invokeInternal(422178, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return invokeInternal(i, args);
    }
}
