/*
 * Adapts a Kotlin one-argument function to the glucose screen. invoke passes its Boolean argument
 * and the stored fragment to the static onToggleStateChanged and returns that result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseFragmentBooleanFunction implements Function1 {
    public final GlucoseScreenFragment fragment;

    public GlucoseFragmentBooleanFunction(GlucoseScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchInternal(int i, Object... objArray) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object object = objArray[0];
                // A non-Boolean argument throws ClassCastException, while null passes the cast
                // unchanged.
                return GlucoseScreenFragment.onToggleStateChanged(this.fragment, (Boolean) object);
        }
        return null;
    }

    @Override
    public final Object invoke(Object bl) {
        // A selector whose remainder is not 5815 returns null without touching the fragment.
        return this.dispatchInternal(103783, bl);
    }

    public Object dispatch(int n, Object... objArray) {
        return this.dispatchInternal(n, objArray);
    }
}
