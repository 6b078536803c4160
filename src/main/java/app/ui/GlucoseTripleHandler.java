/*
 * Adapts a one-argument Kotlin function to GlucoseScreenFragment.onTripleReceived. invoke passes
 * its argument into handle, where the matching case casts it to a kotlin Triple and forwards it
 * with the stored fragment; unmatched remainders return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class GlucoseTripleHandler
implements Function1 {
    /**
     * Fragment handed to the static callback on every matching call, set once at construction.
     */
    public final GlucoseScreenFragment fragment;

    public GlucoseTripleHandler(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    @Override
    public final Object invoke(Object object) {
        return (Object)this.handle(789559, object);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 5815: {
                Object object = objectArray[0];
                // An argument that is not a Triple throws ClassCastException before the callback
                // runs.
                return GlucoseScreenFragment.onTripleReceived(this.fragment, (Triple)object);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
