/*
 * Function1 adapter that maps a GlucoseTimeInRangeCategory to TimeInRangeMath.categoryKey. invoke
 * uses a fixed routing key, and dispatch accepts other keys but returns null for any that miss
 * case 5815.
 */
package app.ui;

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory;

import kotlin.jvm.functions.Function1;

public final class TimeInRangeMapper2 implements Function1 {

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 5815: {
                GlucoseTimeInRangeCategory category = (GlucoseTimeInRangeCategory) args[0];
                return TimeInRangeMath.categoryKey((GlucoseTimeInRangeCategory) category);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object category) {
        // With the divisor of 12,246, 213997 leaves 5815.
        return route(213997, category);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
