/*
 * No-argument Kotlin function whose invoke returns Unit.INSTANCE when handle matches its code and
 * null otherwise; dispatch exposes the same handle.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier24 implements Function0 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5814:
            return Unit.INSTANCE;
        default: return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handle(593622);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    
}
