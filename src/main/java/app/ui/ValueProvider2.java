/*
 * A Kotlin zero-argument function whose invoke sends a fixed code through handle. handle returns
 * AllowNotificationsPreviewLambda.createLambda() when the reduced code matches its case and null
 * for any other code.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueProvider2 implements Function0 {
    public ValueProvider2() {
    }

    @Override
    public final Object invoke() {
        return handle(863034);
    }

    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 5814: {
                return AllowNotificationsPreviewLambda.createLambda();
            }
        }
        return null;
    }
}
