/*
 * Kotlin no-argument function that returns the serializer of Destination.Uom when dispatch's
 * computed key is 5814; other keys give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UomSupplier implements Function0 {
    private Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 5814:
                // Calls serializer() on every invocation; nothing is stored in this object.
                returnValue = Destination.Uom.serializer();
                break;
            default:
                break;
        }
        return returnValue;
    }

    @Override
    public final Object invoke() {
        return dispatch(299718, new Object[]{});
    }

    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
}
