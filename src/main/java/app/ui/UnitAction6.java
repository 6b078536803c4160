/*
 * Kotlin no-argument function that returns Unit.INSTANCE through a private dispatcher, which gives
 * null when the selector, taken modulo a value mixed with RandomSource.nextInt3(), matches no
 * case.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction6 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object)dispatchPrivate(1095708);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
