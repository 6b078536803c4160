/*
 * Acts as a Kotlin function that takes a Boolean and returns Unit. The matching case unboxes the
 * argument and discards it, so a null argument throws there; a selector that matches no case gives
 * null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumerFunction implements Function1 {
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) objArr[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchInternal(520147, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
