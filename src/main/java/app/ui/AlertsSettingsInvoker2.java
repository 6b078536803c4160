/*
 * Adapts a one-argument Kotlin function call to
 * AlertsSettingsScreenViewModel.urgentLowAlertLiveData. invoke sends its argument through the
 * message dispatcher, which casts it to a Kotlin Pair and passes it along with the view model
 * given at construction.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsInvoker2 implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsSettingsInvoker2(AlertsSettingsScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(java.lang.Object p1) {
        return dispatchPrivate(1009987, p1);
    }

    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // Which case runs depends on what RandomSource.nextInt3 returns at this call. A selector
        // other than 5815 leaves result null, and invoke returns that null as is.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 5815:
                    java.lang.Object pair = (java.lang.Object) params[0];

                    // The Pair cast throws ClassCastException for any other argument type, while a
                    // null argument passes the cast unchanged.
                    result = AlertsSettingsScreenViewModel.urgentLowAlertLiveData(viewModel, (Pair) pair);

                    break;
        }

        return result;
    }
}
