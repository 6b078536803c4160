/*
 * Function that takes a UInt, does nothing with it and returns Unit.INSTANCE; the cast still
 * throws ClassCastException for a non-UInt argument, and unmatched codes return null.
 */
package app.ui;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UIntConsumer3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return consume(936511, obj);
    }

    private Object consume(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                UInt it = (UInt) consume[0];
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return consume(i, consume);
    }
}
