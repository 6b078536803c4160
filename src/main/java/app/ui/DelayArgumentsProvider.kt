package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment
import org.koin.core.parameter.parametersOf

/** The delay dialog's view-model parameters: the most hours it offers, then its alert profile and delay setting. */
class DelayArgumentsProvider(val fragment: DelayHoursMinutesFragment) : Function0<ArgumentList> {
    override fun invoke(): ArgumentList {
        return parametersOf(
            4,
            AlertDelayArgs.fromBundle(fragment.requireArguments()).alertProfileType,
            AlertDelayArgs.fromBundle(fragment.requireArguments()).delaySettingType
        )
    }
}
