/*
 * Function1 adapter that casts its argument to GlucoseScreenStates and returns
 * GlucoseScreenViewModel.makeVisibleLiveData for it. Ids that match no case yield null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper8 implements Function1 {

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815:
                return GlucoseScreenViewModel.makeVisibleLiveData((GlucoseScreenStates) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(336457, obj);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
