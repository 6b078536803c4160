package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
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
        return null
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

        // The two heights the user can pick, and the value read when none is stored (GraphHeightMapCollector's rule).
        internal const val LOW_GRAPH_HEIGHT = 300.0
        internal const val HIGH_GRAPH_HEIGHT = 400.0
        internal const val DEFAULT_GRAPH_HEIGHT = 402.0
    }
}
