/*
 * Adapts a Kotlin two-argument function to a call of AboutSettingsScreens.SectionTitle, passing
 * the stored key along with the composer and value it is invoked with.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2 {
    /**
     * Fixed at construction and passed as the first argument on every call.
     */
    public final int key;

    public ComposableFunction2(int key) {
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object value) {
        return dispatchInvoke(311966, composer, value);
    }

    public Object dispatch(final int _methodId, Object... args) {
        return dispatchInvoke(_methodId, args);
    }

    // Runs the operation selected by the code.
    private Object dispatchInvoke(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composer = (Object) args[0];
                Object value = (Object) args[1];
                // value must be an Integer, or the cast throws ClassCastException; the call's
                // result is returned from invoke.
                return AboutSettingsScreens.SectionTitle(this.key, (Composer) composer, (Integer) value);
            default:
                return null;
        }
    }
}
