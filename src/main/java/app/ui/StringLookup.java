/*
 * Exposes ShareFollowerTracker.logMessage as a one-argument Kotlin function. invoke passes its
 * argument through route, whose handled case casts it to String, and any other selector yields
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringLookup implements Function1 {
    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 5815:
            return ShareFollowerTracker.logMessage((String) args[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return route(348703, obj);
    }

    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
