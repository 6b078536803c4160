/*
 * On each call, reads volume and sound from the fragment's navigation arguments and passes both to
 * createArgs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.D1PlusSoundSettingFragment

class SoundSettingArgsProvider(private val fragment: D1PlusSoundSettingFragment) :
    () -> Any? {
    override fun invoke() = createArgs(
        SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).volume,
        SoundSettingFragmentArgs.fromBundle(fragment.requireArguments()).sound
    )
}
