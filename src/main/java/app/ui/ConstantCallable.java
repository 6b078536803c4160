/*
 * Callable with no state whose call() routes through dispatchLocal; the matching selector returns
 * the shared MainThreadHandlerHolder.mainThreadScheduler, and any other selector returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 970:
                return MainThreadHandlerHolder.mainThreadScheduler;
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        return dispatchLocal(858190);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
