package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import java.util.Objects

/**
 * Glucose-screen settings kept in the key-value store; the database builds it over its key-value DAO
 * wrapper and the syncable key-value repository.
 */
class GlucoseKeyValueRepository(
    internal val keyValueDAO: KeyValueDAOWrapper,
    internal val syncableKeyValueRepository: SyncableKeyValueRepository
) {

    fun getClarityCardEnabledAsFlow(): Flow<Boolean> {
        return flow<Boolean?> {
            emit(getClarityCardEnabled())
        }.map { result ->
            // Return the emitted value or default to true
            result ?: true
        }.catch { e ->
            // Errors are swallowed; the flow then falls back to the onEmpty default
            Objects.toString(e)
        }.onEmpty { emit(true) } // Ensure we always emit at least one value
    }

    private suspend fun getClarityCardEnabled(): Boolean? {
        // Stored value; null selects the default (true)
        return syncableKeyValueRepository.getValue(KEY_CLARITY_CARD_ENABLED, Boolean::class.javaObjectType)
    }

    suspend fun updateClarityCardEnabled(enabled: Boolean) {
        syncableKeyValueRepository.insert(GenericKeyValue(KEY_CLARITY_CARD_ENABLED, enabled))
    }

    /** Whether the glucose graph shows the target range; on until the user turns it off. */
    suspend fun getTargetRangeEnabled(): Boolean =
        syncableKeyValueRepository.getValue(KEY_TARGET_RANGE_ENABLED, Boolean::class.javaObjectType) ?: true

    fun getTargetRangeStatusAsFlow(): Flow<Boolean> =
        syncableKeyValueRepository.getFlowValue(KEY_TARGET_RANGE_ENABLED, Boolean::class.javaObjectType)
            .map { it ?: true }

    suspend fun updateTargetRangeStatus(isEnabled: Boolean) {
        syncableKeyValueRepository.insert(GenericKeyValue(KEY_TARGET_RANGE_ENABLED, isEnabled))
    }

    /** The alert-profiles first-time tooltip flag (a missing value counts as false). */
    fun showAlertProfileFirstTimeTooltip(): Flow<Boolean> =
        `GlucoseKeyValueRepository$showAlertProfileFirstTimeTooltip$$inlined$map$1`(
            syncableKeyValueRepository.getFlowValue(KEY_ALERT_PROFILES_TOOLTIP_FIRST_TIME, Boolean::class.javaObjectType)
        )

    suspend fun isAlertProfileFirstTimeTooltip(): Boolean =
        syncableKeyValueRepository.getValue(KEY_ALERT_PROFILES_TOOLTIP_FIRST_TIME, Boolean::class.javaObjectType) ?: false

    suspend fun setAlertProfileFirstTimeTootltip(isFirstTimeTooltip: Boolean) {
        syncableKeyValueRepository.insert(GenericKeyValue(KEY_ALERT_PROFILES_TOOLTIP_FIRST_TIME, isFirstTimeTooltip))
    }

    /** The time span last chosen for the trend graph; twelve hours until one is chosen. */
    suspend fun getTimeIntervalSelection(): TrendGraphTimeInterval =
        keyValueDAO.getValue(KEY_TIME_INTERVAL_SELECTION)
            ?.let { stored -> TrendGraphTimeInterval.values().firstOrNull { it.name == stored } }
            ?: TrendGraphTimeInterval.TWELVE_HOUR

    suspend fun updateTimeIntervalSelection(interval: TrendGraphTimeInterval) {
        keyValueDAO.setValue(KEY_TIME_INTERVAL_SELECTION, interval.name)
    }

    /** Where the glucose screen's motion layout was left (0 = collapsed). */
    suspend fun getMotionLayoutProgress(): Float =
        keyValueDAO.getValue(KEY_MOTION_LAYOUT_PROGRESS)?.toFloatOrNull() ?: 0f

    suspend fun setMotionLayoutProgress(progress: Float) {
        keyValueDAO.setValue(KEY_MOTION_LAYOUT_PROGRESS, progress.toString())
    }

    /** Records whether a stop-sensor request is pending (cleared when a new sensor starts). */
    suspend fun setStopSensor(isStopSensor: Boolean) {
        keyValueDAO.setValue(KEY_STOP_SENSOR, isStopSensor.toString())
    }

    fun getCurrentExpirationAlertFlow(): Flow<ExpirationAlert> = flow<String?> {
        emit(getStoredExpirationAlert())
    }.map {
        ExpirationAlert.valueOf(it ?: DEFAULT_EXPIRATION_ALERT.name)
    }

    suspend fun getCurrentExpirationAlert(): ExpirationAlert {
        return ExpirationAlert.valueOf(getStoredExpirationAlert() ?: DEFAULT_EXPIRATION_ALERT.name)
    }

    private suspend fun getStoredExpirationAlert(): String? {
        // Stored alert name; null selects the default alert
        return keyValueDAO.getValue(KEY_CURRENT_EXPIRATION_ALERT)
    }

    /** Remembers the sensor-expiration alert the user was last shown (acknowledged from the notification or screen). */
    suspend fun setCurrentExpirationAlert(alert: ExpirationAlert) {
        keyValueDAO.setValue(KEY_CURRENT_EXPIRATION_ALERT, alert.name)
    }

    /** Whether the glucose screen shows the expiration alert in its minimized form; false until set. */
    fun getShowMinimizedExpirationAlert(): Flow<Boolean> =
        keyValueDAO.getFlowValue(KEY_SHOW_MINIMIZED_EXPIRATION_ALERT)
            .map { it.toBoolean() }
            .catch { showMinimizedExpirationAlert(this) }
            .onEmpty { showMinimizedExpirationAlert(this) }

    suspend fun setShowMinimizedExpirationAlert(show: Boolean) {
        keyValueDAO.setValue(KEY_SHOW_MINIMIZED_EXPIRATION_ALERT, show.toString())
    }

    /**
     * The trend graph's height in mg/dL, kept in the syncable store (it is sent to the watch and synced):
     * 300 or 400 as chosen, otherwise the default [DEFAULT_GRAPH_HEIGHT].
     */
    suspend fun getGraphHeight(): Double =
        syncableKeyValueRepository.getValue(KEY_GRAPH_HEIGHT, Double::class.javaObjectType)
            ?.takeIf { it == LOW_GRAPH_HEIGHT || it == HIGH_GRAPH_HEIGHT }
            ?: DEFAULT_GRAPH_HEIGHT

    fun getGraphHeightAsFlow(): Flow<Double> =
        GraphHeightMapFlow(syncableKeyValueRepository.getFlowValue(KEY_GRAPH_HEIGHT, Double::class.javaObjectType))

    suspend fun setGraphHeight(height: Double) {
        syncableKeyValueRepository.insert(GenericKeyValue(KEY_GRAPH_HEIGHT, height))
    }

    suspend fun updateGraphHeight(height: Double) = setGraphHeight(height)

    /** Drops the chosen height, so the default applies again. */
    suspend fun resetGraphHeight() {
        syncableKeyValueRepository.delete(KEY_GRAPH_HEIGHT)
    }

    companion object {
        internal val DEFAULT_EXPIRATION_ALERT: ExpirationAlert = ExpirationAlert.values().first()

        // Storage keys of the values this repository adds to the key-value store.
        internal const val KEY_CURRENT_EXPIRATION_ALERT = "glucose_current_expiration_alert"
        internal const val KEY_SHOW_MINIMIZED_EXPIRATION_ALERT = "glucose_show_minimized_expiration_alert"
        internal const val KEY_GRAPH_HEIGHT = "glucose_graph_height"
        internal const val KEY_CLARITY_CARD_ENABLED = "glucose_clarity_card_enabled"
        internal const val KEY_TARGET_RANGE_ENABLED = "glucose_target_range_enabled"
        internal const val KEY_ALERT_PROFILES_TOOLTIP_FIRST_TIME = "glucose_alert_profiles_tooltip_first_time"
        internal const val KEY_TIME_INTERVAL_SELECTION = "glucose_time_interval_selection"
        internal const val KEY_MOTION_LAYOUT_PROGRESS = "glucose_motion_layout_progress"
        internal const val KEY_STOP_SENSOR = "glucose_stop_sensor"

        // The two heights the user can pick, and the value read when none is stored (GraphHeightMapCollector's rule).
        internal const val LOW_GRAPH_HEIGHT = 300.0
        internal const val HIGH_GRAPH_HEIGHT = 400.0
        internal const val DEFAULT_GRAPH_HEIGHT = 402.0
    }
}
