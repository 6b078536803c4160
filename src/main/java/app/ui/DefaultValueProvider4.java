/*
 * A no-argument Kotlin function that returns the result of PhotoComposable.create() each time it
 * is called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider4 implements Function0 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // A new call is made on every invocation; nothing is cached here.
                return PhotoComposable.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(336456);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
