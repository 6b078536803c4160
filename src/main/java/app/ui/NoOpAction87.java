/*
 * Zero-argument Kotlin function holding no state. Its invoke runs a code-selected handler that
 * returns Unit.INSTANCE when the code's remainder is 5814, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction87 implements Function0 {
    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        if (op != 5814) {
            return null;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return perform(42552, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
