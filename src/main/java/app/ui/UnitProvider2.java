/*
 * A Kotlin no-argument function whose invoke passes a code to a private handler. The handler
 * returns Unit.INSTANCE when the remainder against a DispatchKey-derived divisor matches its
 * single case, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider2 implements Function0 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x16B6:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    @Override
    public final Object invoke() {
        return this.handle(0x6D0CE);
    }
}
