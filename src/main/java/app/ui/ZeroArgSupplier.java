/*
 * Kotlin no-argument function that returns the result of BtoCardScreenContent.noOpC. When the
 * reduced id misses case 5814, it returns null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return this.dispatchCall(936510);
    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent.noOpC();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
