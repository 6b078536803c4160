/*
 * A one-argument Kotlin function object whose call passes through an event switch, where the
 * matching code casts the argument to Boolean and hands it to GlucoseThresholdScreen.mapFlag.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapFunction implements Function1 {

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                // args[0] must be a Boolean or null; any other type throws ClassCastException at
                // this cast.
                return GlucoseThresholdScreen.mapFlag((Boolean)(args[0]));
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object flag) {
        return (Object)dispatchEvent(226243, flag);
    }

    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }
}
