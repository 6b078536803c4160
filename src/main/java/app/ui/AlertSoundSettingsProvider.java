/*
 * A Kotlin no-argument function whose invoke passes a fixed key to a private switch; the matching
 * case returns the result of AlertSoundSettingsContent.create(), and any other case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AlertSoundSettingsProvider implements Function0 {
    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AlertSoundSettingsContent.create();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchImpl(863034, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
