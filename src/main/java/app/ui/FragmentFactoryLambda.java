/*
 * A no-argument factory whose invoke returns the shared ScreenContentLambda35 instance through a
 * selector dispatch. It returns null when the reduced selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FragmentFactoryLambda implements Function0 {
    private Object dispatchInvoke(int selector, Object... args) {
        switch(selector % (RandomSource.nextInt3() ^0xbe4e639f)) {
            case 5814: {
                return ScreenContentLambda35.getInstance();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(703836);
    }
    public Object dispatchFallback(int selector, Object... args) {
        return dispatchInvoke(selector, args);
    }
}
