/*
 * A Kotlin one-argument function that casts its argument to EmptyMarker12 and returns
 * TopAppBarContent13.toState of it; unmatched codes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ToStateFunction implements Function1 {
    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 5815:
                return TopAppBarContent13.toState((EmptyMarker12)(Object)args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object marker) {
        return this.dispatch(1193677, marker);
    }
}
