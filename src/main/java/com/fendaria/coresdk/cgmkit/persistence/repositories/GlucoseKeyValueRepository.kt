package com.fendaria.coresdk.cgmkit.persistence.repositories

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
        return null
    }

    companion object {
        internal val DEFAULT_EXPIRATION_ALERT: ExpirationAlert = ExpirationAlert.values().first()
    }
}
