/*
 * Wraps an in-app alert resource provider as a one-argument function. The function casts its
 * argument to TrendGraphBase and passes it, with the provider, to
 * GlucoseInAppAlertDialogViewModel.providerAlertSubTextLiveData.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class InAppAlertMapper2 implements Function1 {
    public final InAppAlertResourceProvider resourceProvider;

    public InAppAlertMapper2(InAppAlertResourceProvider provider) {
        super();
        resourceProvider = provider;
    }

    private Object dispatchCase(int caseValue, Object... args){
        Object result = null;
        // There is no default branch, so a remainder other than the named case returns the initial
        // null. An argument that is not a TrendGraphBase throws ClassCastException.
        switch (caseValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                result = GlucoseInAppAlertDialogViewModel.providerAlertSubTextLiveData(
                        resourceProvider,
                        (TrendGraphBase) args[0]);
                break;
            }
        }

        return result;
    }

    @Override
    public final Object invoke(Object arg) {
        return dispatchCase(397687, arg);
    }

    public Object dispatch(int caseValue, Object... args) {
        return dispatchCase(caseValue, args);
    }
}
