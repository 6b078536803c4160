package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment

internal class SoundIntensityArgsProvider(private val fragment: SoundIntensityLevelDialogFragment) : () -> ArgumentList {
    // Each value is read from a freshly parsed copy of the fragment arguments.
    override fun invoke() = argumentsOf(
        SoundSettingArgs2.fromBundle(fragment.requireArguments()).profileType,
        SoundSettingArgs2.fromBundle(fragment.requireArguments()).first,
        SoundSettingArgs2.fromBundle(fragment.requireArguments()).second
    )
}
