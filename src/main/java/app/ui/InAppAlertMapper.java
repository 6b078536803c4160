/*
 * Adapts InAppAlertDialogViewModel.createTitle to a Kotlin Function1 bound to one
 * InAppAlertResourceProvider. invoke passes its argument, which must be a TrendGraphBase, through
 * a private switch to createTitle along with the provider.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class InAppAlertMapper implements Function1 {
    public final InAppAlertResourceProvider provider;

    public InAppAlertMapper(InAppAlertResourceProvider inappalertdialogviewmodel) {
        this.provider = inappalertdialogviewmodel;
    }

    @Override
    public final Object invoke(Object p1) {
        return radioButton(863035, p1);
    }

    /**
     * The case is chosen by the remainder of which against 0xbe4e639f XOR RandomSource.nextInt3();
     * other remainders return null.
     */
    private Object radioButton(int which, Object... recipe) {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return InAppAlertDialogViewModel.createTitle(this.provider, (TrendGraphBase) recipe[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int which, Object... eacn) {
        return radioButton(which, eacn);
    }
}
