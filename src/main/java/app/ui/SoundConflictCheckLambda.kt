/*
 * Saves sound settings only when no alert type shares a selected sound; otherwise posts the
 * conflicting types to _conflictedSounds.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

suspend fun SoundSettingViewModel.checkSoundConflicts(){
    val selectedSounds = getSelectedSound()
    val conflictsList = getAllTypesWithSameSoundSelected(selectedSounds)

    if(conflictsList.size >=1) _conflictedSounds.postValue(conflictsList)
    else saveSettings()
}
