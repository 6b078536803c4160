/*
 * A thread factory whose newThread passes the runnable through dispatch. A reduced code of 6645
 * wraps the runnable in a PriorityThread built with this factory; other codes return null. The
 * marker constructor ignores its argument.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * One below Thread.MAX_PRIORITY, which is 9 since MAX_PRIORITY is 10.
     */
    public static final int PRIORITY = Thread.MAX_PRIORITY - 1;

    public NamedThreadFactory() {}

    public NamedThreadFactory(AccessMarker marker) {
        this();
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return (Thread) dispatch(851619, r);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 6645:
                {
                    Runnable r = (Runnable) args[0];
                    return new PriorityThread(this, r);
                }
            default:
                return null;
        }

    }
}
