/*
 * A no-argument Kotlin function that does no work. Its matching dispatch case returns
 * Unit.INSTANCE, Kotlin's value for no result, and other ids return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier10 implements Function0 {

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(1058970);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
