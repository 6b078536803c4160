/*
 * Presents GlucoseScreenViewModel.warmUpLiveData as a one-argument Kotlin function. invoke sends
 * its argument through handle, which casts it to GlucoseScreenStates and returns the helper's
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper6 implements Function1 {
    /**
     * The class holds no state, so the result depends only on the argument. A selector that does
     * not match yields null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return GlucoseScreenViewModel.warmUpLiveData((GlucoseScreenStates) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handle(238489, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
