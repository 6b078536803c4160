/*
 * Adapts a no-argument Kotlin function to ScreenComposable2.create: invoke returns that call's
 * result, or null if the reduced id matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgValueFunction implements Function0 {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return ScreenComposable2.create();
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final Object invoke() {
        return (Object)dispatchInternal(177258);
    }

}
