/*
 * Adapts a no-argument Kotlin function: invoke returns SettingsContentComposable.content() through
 * dispatchPrivate, and any unmatched remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction3 implements Function0 {

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 5814:
                return SettingsContentComposable.content();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchPrivate(1218168);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }
}
