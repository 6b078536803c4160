/*
 * A Kotlin one-argument function whose single case casts its argument to UInt and returns Unit
 * without using the value. Any other remainder of the opcode switch returns null.
 */
package app.ui;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UIntConsumer2 implements Function1 {
    private Object dispatchOp(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                UInt value = (UInt) objArr[0];
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchOp(948757, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
