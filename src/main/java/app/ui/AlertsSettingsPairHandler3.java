/*
 * Function that keeps one AlertsSettingsScreenViewModel and, for each Pair it receives, returns
 * the result of the static technicalAlertLiveData called with that view model and the pair. Any
 * argument other than a kotlin Pair fails at the cast.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AlertsSettingsPairHandler3 implements Function1 {
    public final AlertsSettingsScreenViewModel viewModel;

    public AlertsSettingsPairHandler3(AlertsSettingsScreenViewModel alertsSettingsScreenViewModel) {
        this.viewModel = alertsSettingsScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return AlertsSettingsScreenViewModel.technicalAlertLiveData(this.viewModel, (Pair) obj);
    }
}
