/*
 * Supplies Koin parameters for the alerts settings screen by reading the fragment's arguments and
 * passing their level as the only parameter; requireArguments throws if no arguments are set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment
import org.koin.core.parameter.parametersOf

class AlertsArgsProvider(
    private val fragment: AlertsSettingsScreenFragment
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = fragment.requireArguments()
        .let(AlertProfileArgs6::fromBundle)
        .run { level }
        .let { parametersOf(it) }
}
