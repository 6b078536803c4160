package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

class AlertProfileArgumentsProvider(
    private val fragment: AlertProfileDetailsFragment
) : () -> Any? {

    override fun invoke(): Any? {
        val navArgs = AlertProfileFragmentArgs.fromBundle(fragment.requireArguments())
        return ViewModelParameters.of(navArgs.alertProfileId)
    }
}
