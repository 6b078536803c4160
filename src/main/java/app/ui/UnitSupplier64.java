/*
 * No-argument Kotlin function that returns Unit.INSTANCE, for use where a callback that does
 * nothing and returns Unit is required. A selector that matches no case gives null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier64 implements Function0 {
    @Override
    public final Object invoke() {
        return invokeInstance(618114);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
