/*
 * Function1 adapter that turns an Mgdl into the result of GlucoseRangeScreen.toGlucoseRange.
 * invoke routes through a fixed key, and any key outside the one case returns null.
 */
package app.ui;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;

import kotlin.jvm.functions.Function1;

public final class MgdlLambda implements Function1 {

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 5815: {
                Mgdl mgdl = (Mgdl) args[0];
                return GlucoseRangeScreen.toGlucoseRange((Mgdl) mgdl);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object mgdl) {
        // With the divisor of 12,246, 262981 leaves 5815.
        return route(262981, mgdl);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
