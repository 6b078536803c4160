/*
 * Declares how the stored quiet-mode settings record is read once, observed as Flows (including
 * per-mode activation flags), saved and deleted.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes

import kotlinx.coroutines.flow.Flow

interface IQuietModesRecordRepository {
    val quietModesWithExceptionHandling: Flow<QuietModesSettings?>

    fun getQuietModesSettingsFlowData(): Flow<QuietModesSettings>

    suspend fun getQuietModesSettings(): QuietModesSettings

    fun isVibrateActivated(): Flow<Boolean>

    fun isSilenceAllActivated(): Flow<Boolean>

    suspend fun setQuietModesSettings(quietModesSettings: QuietModesSettings)

    suspend fun deleteQuietModesSettings()
}
