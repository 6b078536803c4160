/*
 * Adapts a GlucoseCompassFragment to a one-argument Kotlin function. invoke wraps its value in an
 * argument array for handle, whose one case casts it to ValuePair and passes it, with the
 * fragment, to the static onGlucoseUpdate.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseCompassCallback implements Function1 {
    public final GlucoseCompassFragment fragment;

    public GlucoseCompassCallback(GlucoseCompassFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 5815:
                // A value that is not a ValuePair throws ClassCastException here; any other
                // remainder returns null without touching the fragment.
                return GlucoseCompassFragment.onGlucoseUpdate(this.fragment, (ValuePair) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return (Object) this.handle(360949, new Object[]{value});
    }

    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
