/*
 * Kotlin no-argument function that returns Unit.INSTANCE when dispatch's computed key is 5814 and
 * null for any other key.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier21
implements Function0 {
    @Override
    public final Object invoke() {
        Object result = dispatch(752820, new Object[]{});
        return result;
    }

    private Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        // The key depends on RandomSource.nextInt3() as well as the fixed opcode passed in from
        // invoke.
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 5814:
                returnValue = (Object) Unit.INSTANCE;
                break;
            default:
                break;
        }
        return returnValue;
    }
    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
