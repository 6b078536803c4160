/*
 * A Kotlin zero-argument function whose invoke routes through dispatchSwitch; the one named case
 * returns BtoCardComposableLambda.getInstance(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgInvoker2 implements Function0 {
    private Object dispatchSwitch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 5814:
                return BtoCardComposableLambda.getInstance();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchSwitch(850788, new Object[0]);
    }

    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }
}
