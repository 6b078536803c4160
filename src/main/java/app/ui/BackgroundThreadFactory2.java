/*
 * Routes newThread through a code-keyed switch whose one branch hands the runnable to
 * ThreadCreator.create; codes that match no case yield null.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory2 implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return (Thread) handle(423009, r);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        // The case is chosen by the code's remainder modulo a value derived from
        // DispatchKey.value().
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 6645:
                return ThreadCreator.create((Runnable) params[0]);
            default:
                return null;
        }
    }
}
