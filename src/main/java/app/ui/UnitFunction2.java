/*
 * Kotlin no-argument function with no side effects: its one case returns Unit.INSTANCE, and any
 * other code yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction2 implements Function0 {
    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1107954);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
