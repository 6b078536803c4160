/*
 * Zero-argument Kotlin function that returns Unit.INSTANCE when its fixed key reduces to the
 * expected case, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier18 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(1034478);
    }

    public Object dispatch(int switchValue, Object... otherArgs) {
        if (switchValue % (0xbe4e639f ^ RandomSource.nextInt3()) != 5814) {
            return null;
        }
        return Unit.INSTANCE;
    }
}
