/*
 * Stateless Kotlin Function1 that maps a TrendGraphBase to the result of
 * GlucoseInAppAlertDialogViewModel.alertTypeValue. invoke goes through handle, and an unmatched
 * remainder gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppAlertStateFunction implements Function1 {

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a TrendGraphBase or null. Any other type throws
                // ClassCastException.
                return GlucoseInAppAlertDialogViewModel.alertTypeValue((TrendGraphBase) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return handle(446671, p1);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
