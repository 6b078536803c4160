/*
 * Kotlin one-argument function: it casts its argument to TrendGraphBase, passes it to
 * GlucoseScreenViewModel.pairingTimeoutLiveData and returns that result; codes without a case
 * return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return dispatch(116029, p1);
    }

    private Object dispatch(int iii, Object... ooo) {
        switch (iii % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return GlucoseScreenViewModel.pairingTimeoutLiveData((TrendGraphBase) ooo[0]);
        }
        return null;
    }

    public Object dispatch2(int iii, Object... ooo) {
        return dispatch(iii, ooo);
    }
}
