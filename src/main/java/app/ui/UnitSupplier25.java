/*
 * A no-argument Kotlin function whose invoke goes through the local dispatcher and returns
 * Unit.INSTANCE on its one branch, or null when the reduced method id matches nothing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier25 implements Function0 {
    private Object dispatchLocal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5814:
            return Unit.INSTANCE;
        default:
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.dispatchLocal(814050);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }
}
