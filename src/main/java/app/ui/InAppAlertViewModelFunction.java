/*
 * Kotlin Function1 that returns GlucoseInAppAlertDialogViewModel.providerAlertBackgroundLiveData
 * for the stored InAppAlertResourceProvider and a TrendGraphBase argument. invoke passes the
 * argument to handle. The listed branch returns that result, and other remainders return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class InAppAlertViewModelFunction implements Function1 {

    /**
     * Provider used by every call, fixed at construction.
     */
    public final InAppAlertResourceProvider provider;

    public InAppAlertViewModelFunction(InAppAlertResourceProvider provider) {
        this.provider = provider;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a TrendGraphBase or null, or the cast throws
                // ClassCastException.
                return GlucoseInAppAlertDialogViewModel.providerAlertBackgroundLiveData(provider, (TrendGraphBase) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return handle(79291, p1);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
