/*
 * Suspending extension that returns whatever the view model's getSelectedSound call yields.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

suspend fun SoundSettingViewModel.selectedSoundContinuation() = getSelectedSound()
