/*
 * No-argument Kotlin function with no state. invoke reduces a fixed selector modulo a key-derived
 * divisor; the matching case returns Route.WelcomeBack.createSerializer9() and any other remainder
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class WelcomeBackLambda2 implements Function0 {
    private Object dispatchPrivate(int n, Object... var_args) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 5814: {
                return Route.WelcomeBack.createSerializer9();
            }
        }
    }

    @Override
    public final Object invoke() {
        return this.dispatchPrivate(973248);

    }

    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}
