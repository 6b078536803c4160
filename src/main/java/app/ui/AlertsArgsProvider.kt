package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

class AlertsArgsProvider(
    private val fragment: AlertsSettingsScreenFragment
) : () -> Any? {

    override fun invoke(): Any = fragment.requireArguments()
        .let(AlertProfileArgs6::fromBundle)
        .run { level }
        .let(::create)
}
