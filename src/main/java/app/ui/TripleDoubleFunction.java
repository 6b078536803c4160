package app.ui;

import kotlin.jvm.functions.Function3;

public final class TripleDoubleFunction implements Function3 {

    @Override
    public final Object invoke(Object xAcceleration, Object yAcceleration,
                               Object zAcceleration) {
        // The values are only unboxed; the result does not depend on them.
        ((Double) xAcceleration).doubleValue();
        ((Double) yAcceleration).doubleValue();
        ((Double) zAcceleration).doubleValue();

        return Idle.INSTANCE;
    }
}
