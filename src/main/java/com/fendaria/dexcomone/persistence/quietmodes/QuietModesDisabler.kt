/*
 * Reads and clears the vibrate and silence-all quiet modes held in an IQuietModesRecordRepository,
 * blocking the calling thread on each repository call through runBlocking.
 */
package com.fendaria.dexcomone.persistence.quietmodes

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.GeneratedMarker
import app.ui.QuietModeState
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import kotlinx.coroutines.runBlocking

@GeneratedMarker
@StabilityInferred(parameters = 0)
class QuietModesDisabler(private val quietModesRepo: IQuietModesRecordRepository) {
    /**
     * True when either the vibrate or the silence-all mode is active; runBlocking lets
     * non-suspending code call this but holds the caller until the settings are loaded.
     */
    fun areQuietModeSettingsEnabled(): Boolean =
        runBlocking {
            val quietModesSettings = quietModesRepo
                .getQuietModesSettings()
            QuietModeState.isVibrateModeActive(quietModesSettings) ||
                QuietModeState.isSilenceAllModeActive(quietModesSettings)
        }

    fun disableQuietModes() {
        runBlocking {
            val quietModesSettings = quietModesRepo.getQuietModesSettings()
            // Each of the two modes has both its timer and its activated time set to zero.
            quietModesSettings.vibrateQuietModesSettings
                .setQuietModeTimer(0L)

            quietModesSettings.vibrateQuietModesSettings
                .setQuietModeActivatedTime(0L)

            quietModesSettings.silenceAllModeQuietModeSettings
                .setQuietModeTimer(0L)

            quietModesSettings.silenceAllModeQuietModeSettings
                .setQuietModeActivatedTime(0L)

            // The setters above change the fetched settings object, so writing it back is what
            // stores the zeroed values.
            quietModesRepo.setQuietModesSettings(quietModesSettings)
        }
    }
}
