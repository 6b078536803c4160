/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * AlertSettingsScreenContent.create() when its key reaches the shown case, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 implements Function0 {

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AlertSettingsScreenContent.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(409932);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
