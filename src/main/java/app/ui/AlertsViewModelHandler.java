/*
 * Adapts the alerts view model to a one-argument Kotlin function: each call casts its argument to
 * Pair and passes it with the view model to pairedAlertLiveData.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsViewModelHandler implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsViewModelHandler(final AlertsSettingsScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pair) {
        return AlertsSettingsScreenViewModel.pairedAlertLiveData(viewModel, (Pair) pair);
    }
}
