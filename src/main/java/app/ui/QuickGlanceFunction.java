/*
 * Adapts a one-argument Kotlin function to QuickGlance. Invoking it casts the argument to a Pair
 * and returns what QuickGlance's static onDiscoveredDeviceSelected gives for the held instance.
 */
package app.ui;

import com.fendaria.phoenix.system.QuickGlance;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class QuickGlanceFunction implements Function1 {
    public final QuickGlance glance;

    public QuickGlanceFunction(QuickGlance instance) {
        this.glance = instance;
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815: {
                Object obj = objs[0];
                // An argument that is not a Pair throws ClassCastException.
                return QuickGlance.onDiscoveredDeviceSelected(this.glance, (Pair) obj);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(569131, obj);
    }
}
