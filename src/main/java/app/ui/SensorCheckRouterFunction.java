/*
 * As a no-argument Kotlin function, supplies the serializer from
 * Routes.SensorCheckRouter.createSerializer5 when its fixed code reaches that branch, and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorCheckRouterFunction implements Function0 {

    @Override
    public final Object invoke() {
        return dispatchInternal(850788);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5814:
                // The call is made again on every invoke; nothing is cached here.
                return Routes.SensorCheckRouter.createSerializer5();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
