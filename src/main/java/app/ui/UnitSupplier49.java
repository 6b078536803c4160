/*
 * Zero-argument function that does nothing but return Unit.INSTANCE. invoke reaches that value
 * through dispatchInternal's single case, and other selectors give null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier49 implements Function0 {
    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5814: {
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return (Object) dispatchInternal(520146);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
