package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns ComposableContent3.createDefault(). Any code that does not reduce to the
 * single case returns null.
 */
public final class DefaultProvider3 implements Function0 {
    @Override
    public final Object invoke() {
        return handle(961002);
    }

    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 5814:
                return ComposableContent3.createDefault();
        }

        return null;
    }

}
