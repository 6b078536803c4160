/*
 * Kotlin Function1 that builds an in-app alert header title. invoke passes its argument, cast to
 * TrendGraphBase, and the stored resource provider to InAppAlertDialogViewModel.createHeaderTitle.
 * This goes through a keyed dispatch that returns null when the reduced key is not 5815.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class InAppAlertFunction2 implements Function1 {

    public final InAppAlertResourceProvider resourceProvider;

    public InAppAlertFunction2(InAppAlertResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchImpl(605869, p1);
    }

    private Object dispatchImpl(int key, Object... params) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object argumentList = params[0];
                // The cast throws ClassCastException if the argument is not a TrendGraphBase.
                return InAppAlertDialogViewModel.createHeaderTitle(this.resourceProvider, (TrendGraphBase) argumentList);
        }
        return null;
    }

    public Object dispatch(int key, Object... params) {
        return dispatchImpl(key, params);
    }
}
