/*
 * Kotlin no-argument function whose invoke returns BtoCardScreenLambda3.getInstance(), or null if
 * the reduced code matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GetterFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchInvoke(103782);
    }

    private Object dispatchInvoke(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                // getInstance is called again on every invoke; nothing is cached here.
                return BtoCardScreenLambda3.getInstance();
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
    }
}
