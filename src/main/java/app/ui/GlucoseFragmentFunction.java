/*
 * Adapts a Kotlin one-argument function to the GlucoseScreenFragment fixed at construction. invoke
 * passes its argument through handle, which casts it to StabilityMarker3 and returns
 * GlucoseScreenFragment.onStabilityMarker's result when the reduced code matches, or null for
 * other codes.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseFragmentFunction implements Function1 {
    public final GlucoseScreenFragment fragment;

    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 5815:
                Object p1 = (Object) args[0];
                return GlucoseScreenFragment.onStabilityMarker(this.fragment, (StabilityMarker3) p1);
            default:
        }
        return null;
    }

    public GlucoseFragmentFunction(GlucoseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return   handle(238489, p1);
    }


    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }
}
