/*
 * Exposes GlucoseRangeScreen.checkCalendarDate as a Kotlin one-argument function. invoke sends its
 * argument through dispatch, and the matching case casts it to Calendar and returns the check's
 * result.
 */
package app.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarFunction2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return dispatch(1205923, obj);
    }

    private Object invokeInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return GlucoseRangeScreen.checkCalendarDate((Calendar) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return invokeInternal(i, args);
    }
}
