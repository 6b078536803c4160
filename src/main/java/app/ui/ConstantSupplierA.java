/*
 * A Function0 whose invoke returns AlertSoundScreens.onSoundDismissed(), so that static call can
 * be passed where a no-argument function is needed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplierA implements Function0 {
    @Override
    public final Object invoke() {
        return AlertSoundScreens.onSoundDismissed();
    }

    public Object dispatch(int selector, Object... args) {
        // Only remainder 5814 calls invoke; any other gives null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
