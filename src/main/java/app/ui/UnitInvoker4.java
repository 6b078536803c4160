/*
 * Kotlin no-argument function whose invoke goes through dispatchLocal. It yields Unit.INSTANCE for
 * the matching code and null for any other, and does no work beyond returning that value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker4 implements Function0 {

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchLocal(630360, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
