/*
 * Kotlin zero-argument function that returns DefaultFactory.create() by way of handle. The code
 * given to handle is reduced modulo a key-derived divisor to pick the case, and any other code
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider implements Function0 {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return DefaultFactory.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(593622);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
