/*
 * Wraps a quiet-modes DAO so that its reads, writes and deletes do not throw to callers: each
 * caught exception goes to notifyDatabaseError, and reads fall back to a default
 * QuietModesSettings. All flow-returning methods map over quietModesWithExceptionHandling, turning
 * a null value into defaults before deriving their result.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Mockable
class QuietModesRepository(val quietModesDAO: QuietModesDAO) :
    PersistenceEventPublisher(),
    IQuietModesRecordRepository {

    // Falls back to a flow of default settings when the DAO flow cannot be obtained
    override val quietModesWithExceptionHandling: Flow<QuietModesSettings?>
        get() = try {
            // The getter runs on every access, so each caller gets a fresh DAO flow;
            // distinctUntilChanged drops consecutive equal emissions so observers are not
            // re-notified by unchanged settings.
            quietModesDAO.getQuietModesDataFlow().distinctUntilChanged()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow {
                emit(QuietModesSettings())
            }
        }

    override suspend fun deleteQuietModesSettings() {
        try {
            quietModesDAO.deleteQuietModesSettings()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    override suspend fun getQuietModesSettings(): QuietModesSettings {
        return try {
            // No stored row (null) and a caught exception both yield a default instance, so
            // callers cannot tell them apart.
            quietModesDAO.getQuietModesData() ?: QuietModesSettings()
        } catch (e: Exception) {
            notifyDatabaseError(e)

            QuietModesSettings()
        }
    }

    override fun getQuietModesSettingsFlowData(): Flow<QuietModesSettings> {
        return quietModesWithExceptionHandling.map { quietModesSettings -> quietModesSettings ?: QuietModesSettings() }
    }

    /**
     * Active only while quietModeTimer is above zero; zero or negative reads as off.
     */
    override fun isSilenceAllActivated(): Flow<Boolean> =
        quietModesWithExceptionHandling.map { quietModesSettings ->
            (quietModesSettings ?: QuietModesSettings()).silenceAllModeQuietModeSettings.quietModeTimer > 0
        }

    override fun isVibrateActivated(): Flow<Boolean> =
        quietModesWithExceptionHandling.map { quietModesSettings ->
            (quietModesSettings ?: QuietModesSettings()).vibrateQuietModesSettings.quietModeTimer > 0
        }

    /**
     * Failures are reported but swallowed, so the caller gets no signal that nothing was stored.
     */
    override suspend fun setQuietModesSettings(quietModesSettings: QuietModesSettings) {
        try {
            quietModesDAO.insert(quietModesSettings)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }
}
