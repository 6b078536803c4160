/*
 * Suspend callable whose invocation runs the view model's saveSettings and returns its result.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogViewModel

class SaveSettingsContinuation2(private val model: SoundIntensityLevelDialogViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() = model.saveSettings()
}
