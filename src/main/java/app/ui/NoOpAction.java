/*
 * Implements a Kotlin no-argument function that does nothing and returns Unit. invoke routes
 * through dispatch, whose only case returns Unit.INSTANCE; other codes yield null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(642606);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
