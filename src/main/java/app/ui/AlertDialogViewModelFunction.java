/*
 * Adapts the alert mapping to a one-argument Kotlin function. invoke passes its argument, which
 * must be a Triple, through dispatchLocal, and the matching case hands the stored resource
 * provider and that Triple to GlucoseInAppAlertDialogViewModel.mapAlertTriple.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class AlertDialogViewModelFunction implements Function1 {
    public final InAppAlertResourceProvider resourceProvider;

    public AlertDialogViewModelFunction(InAppAlertResourceProvider inAppAlertResourceProvider) {
        this.resourceProvider = inAppAlertResourceProvider;
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        // The key is reduced modulo a value mixed from DispatchKeys.nextInt3(), and only a
        // remainder of 5815 reaches the mapping; any other key returns null.
        if (i % (0xbe4e639f ^ DispatchKeys.nextInt3()) == 5815) {
            return GlucoseInAppAlertDialogViewModel.mapAlertTriple(this.resourceProvider, (Triple) objArr[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object triple) {
        return (Object) dispatchLocal(985495, triple);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
