/*
 * Adapts the alerts settings view model into a one-argument Kotlin function that casts its
 * argument to a Pair and returns what AlertsSettingsScreenViewModel.risingFastAlertLiveData gives
 * for that view model and pair.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsPairFunction implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsSettingsPairFunction(AlertsSettingsScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pair) {
        // A non-Pair argument fails the cast with ClassCastException.
        return AlertsSettingsScreenViewModel.risingFastAlertLiveData(viewModel, (Pair) pair);
    }
}
