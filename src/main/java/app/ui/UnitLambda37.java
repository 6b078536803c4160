/*
 * A no-argument function whose matching branch returns Unit.INSTANCE and does nothing else. invoke
 * and dispatch route a key through dispatchInvoke, which reduces it modulo a runtime-computed
 * divisor and otherwise returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda37 implements Function0 {

    private Object dispatchInvoke(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchInvoke(18060, new Object[0]);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInvoke(i, objectArr);
    }
}
