/*
 * A Callable whose call yields the shared DefaultHolder4.DEFAULT_INSTANCE through route rather
 * than building a value; a selector remainder with no case gives null instead.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class EmptyCallable3 implements Callable {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 970:
                return DefaultHolder4.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return route(1152094, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
