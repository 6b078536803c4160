/*
 * Unit-returning Function0 with the same shape as UnitThunk8, but invoke passes a different
 * constant through handleInvoke. Unmatched reductions return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunkAlt implements Function0 {
    @Override public final Object invoke() { return handleInvoke(0x28494); }

    private Object handleInvoke(int magic, Object... args) {
        switch (magic % (0xBE4E639F ^ RandomSource.key())) {
            case 5814: return Unit.INSTANCE;
            default: return null;
        }
    }

    public Object dispatch(int magic, Object... args) { return handleInvoke(magic, args); }
}
