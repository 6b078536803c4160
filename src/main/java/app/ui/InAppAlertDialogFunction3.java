/*
 * Wraps InAppAlertDialogViewModel.createDescription as a one-argument Kotlin function, binding the
 * resource provider given at construction and taking the TrendGraphBase as the call argument.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class InAppAlertDialogFunction3 implements Function1 {
    public final InAppAlertResourceProvider provider;

    public InAppAlertDialogFunction3(InAppAlertResourceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any other argument type fails the cast with ClassCastException before createDescription
        // runs.
        return InAppAlertDialogViewModel.createDescription(provider, (TrendGraphBase) p1);
    }
}
