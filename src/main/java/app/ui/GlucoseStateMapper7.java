/*
 * A Kotlin one-argument function that maps a GlucoseScreenStates value through
 * GlucoseScreenStateViewModel.mapState and returns whatever that produces.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper7 implements Function1 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to GlucoseScreenStates before the call, so any other type
                // fails with ClassCastException here rather than inside mapState.
                return GlucoseScreenStateViewModel.mapState((GlucoseScreenStates) (Object) os[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(1046725, p1);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
