/*
 * invoke returns Unit.INSTANCE only when the selector's remainder lands on case 5814, and null
 * otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda5 implements Function0 {
    private Object dispatchInvoke(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(177258);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInvoke(selector, args);
    }
}
