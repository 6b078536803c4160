/*
 * Kotlin one-argument function whose invoke goes through a coded dispatcher, returning Unit when
 * the code matches and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntToUnitAdapter implements Function1 {
    // Routes a call code to its handler.
    private Object dispatchInternal(int i, Object... args) {
        // The divisor is the constant XORed with RandomSource.nextInt3(), so whether a code
        // matches depends on that value.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5815) {
            return null;
        }
        ((Integer) args[0]).intValue();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatchInternal(1022233, value);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
