package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingFragment

class SoundSettingArgsProvider2(val fragment: SoundSettingFragment) : Function0<Any> {
    public override fun invoke(): Any {
        return Parameters.of(SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).isHighAlert,
            SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).alertId)
    }
}
