package app.ui

import android.os.Bundle
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class DelayArgumentsProvider(val fragment: DelayHoursMinutesFragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return createArguments(
            4,
            AlertDelayArgs.fromBundle(fragment.requireArguments()).alertProfileType,
            AlertDelayArgs.fromBundle(fragment.requireArguments()).delayMinutes
        )
    }
}
