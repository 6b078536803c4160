/*
 * A no-argument function that returns the result of Route.createSerializer(). invoke and dispatch
 * pass a key to dispatchProvide, which reduces it modulo a runtime-computed divisor and returns
 * null when the branch does not match.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda3 implements Function0 {

    private Object dispatchProvide(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Route.createSerializer();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchProvide(116028, new Object[0]);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchProvide(i, objectArr);
    }
}
