/*
 * Builds Koin parameters from the fragment's arguments, in positional order: the high-alert flag,
 * then the alert id. requireArguments throws if the fragment has no arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingFragment
import org.koin.core.parameter.parametersOf

class SoundSettingArgsProvider2(val fragment: SoundSettingFragment) : Function0<Any> {
    public override fun invoke(): Any {
        return parametersOf(SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).isHighAlert,
            SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).alertId)
    }
}
