/*
 * Kotlin Function0 whose invoke returns Unit.INSTANCE. It holds no state, so all instances act
 * alike. A code whose reduced value is not 5814 gives null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("ALL")
public final class UnitSupplier32 implements Function0 {
    private Object dispatchInternal(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 5814 :
                return (Object) Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInternal(679344);
    }

    public Object dispatch(int internalType, Object... args) {
        return dispatchInternal( internalType,  args );
    }

}
