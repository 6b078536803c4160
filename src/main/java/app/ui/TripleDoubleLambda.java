/*
 * Function3 adapter that passes three Double arguments to GlucoseRangeScreen.computeRange in the
 * order low, high, target and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class TripleDoubleLambda implements Function3 {

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 5817: {
                // A non-Double argument fails the cast with ClassCastException, while null passes
                // the cast.
                Double low = (Double) args[0];
                Double high = (Double) args[1];
                Double target = (Double) args[2];
                return GlucoseRangeScreen.computeRange((Double) low, (Double) high, (Double) target);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object low, Object high, Object target) {
        // With the divisor of 12,246, 189507 leaves 5817.
        return route(189507, low, high, target);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
