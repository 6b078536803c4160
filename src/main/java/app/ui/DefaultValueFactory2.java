/*
 * Works as a no-argument Kotlin function supplying a default value: invoke routes through
 * dispatchLocal, whose single matching case returns BtoCardComposable2.getUnitTwo(), and an
 * unmatched key returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory2 implements Function0 {
    private Object dispatchLocal(int i, final Object... objArr) {
        if (i % (0xbe4e639f ^ DispatchKeys.nextInt3()) == 5814) {
            return BtoCardComposable2.getUnitTwo();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchLocal(360948);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
