/*
 * A stateless Kotlin one-argument function that turns trend graph data into the no-alerts label
 * value from InAppAlertDialogViewModel.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppAlertFunction implements Function1 {
    private Object dispatchInvoke(int action, Object... args) {
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                // args[0] must be a TrendGraphBase or the cast throws. Remainders other than 5815
                // return null.
                TrendGraphBase trendData = (TrendGraphBase) args[0];
                return InAppAlertDialogViewModel.createShowNoAlertsLabel(trendData);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchInvoke(1046725, p1);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInvoke(id, args);
    }
}
