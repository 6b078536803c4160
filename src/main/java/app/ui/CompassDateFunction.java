/*
 * Adapts a Kotlin one-argument function to the GlucoseCompassFragment given at construction, so
 * that a Date argument can be handed to GlucoseCompassFragment.onCompassDateChanged together with
 * that fragment; both invoke and dispatch go through one private switch.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassFragment;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class CompassDateFunction implements Function1 {
    public final GlucoseCompassFragment fragment;

    public CompassDateFunction(GlucoseCompassFragment fragment) {
        this.fragment = fragment;
    }

    // Dispatches on the operation code modulo a key computed at runtime.
    private Object dispatchCompass(int operationCode, Object... args) {
        // The divisor is recomputed from RandomSource on every call, so which case a code reaches
        // is settled only then; any remainder other than 5815 returns null.
        switch (operationCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Date value = (Date) args[0];
                return GlucoseCompassFragment.onCompassDateChanged(fragment, value);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 becomes args[0] of the varargs array, which the matching case casts to Date.
        return dispatchCompass(752821, p1);
    }

    public Object dispatch(int dispatchIndex, Object... args) {
        return dispatchCompass(dispatchIndex, args);
    }
}
