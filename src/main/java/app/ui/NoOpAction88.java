/*
 * Zero-argument function that does nothing and returns Unit.INSTANCE, so it fits wherever a
 * Function0 callback is required; an unmatched dispatcher key returns null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction88 implements Function0 {
    private Object dispatchUnit(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5814:{

                return Unit.INSTANCE;
            }
            default:
                break;
        }
        return null;

    }
    @Override
    public final Object invoke() {
        return (Object) dispatchUnit(826296);

    }

    public Object dispatch(int key, Object... args) {
        return dispatchUnit(key, args);
    }
}
