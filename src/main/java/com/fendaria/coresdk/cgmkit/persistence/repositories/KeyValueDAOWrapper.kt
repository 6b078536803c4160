/*
 * Wraps a key-value DAO so callers can read, write and delete string entries on a coroutine
 * dispatcher. Public methods skip keys that isInternalKey marks as internal, while the NoFilter
 * variants reach every key. Each DAO exception goes to notifyDatabaseError from the
 * PersistenceEventPublisher base and becomes a fallback value (null, an empty list,
 * DBError.BadData or a flow emitting an empty string) instead of propagating. Successful
 * single-key inserts and deletes push a KeyValueUpdateInformation into a shared flow that replays
 * the latest change.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "\n    This has been deprecated for public usage and will not be accessible in future releases.\n    Consider migrating to ISettingsService.\n"
)
class KeyValueDAOWrapper(
    val keyValueDAO: KeyValueDAO,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher() {
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends. A late subscriber receives only the most
     * recent change, and earlier ones are dropped.
     */
    private val _keyValueChangePublisher: MutableSharedFlow<KeyValueUpdateInformation> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private fun getFlowValueWithNoFilter(key: String): Flow<String> {
        return try {
            // The try covers only building the cold flow. An exception thrown later, while the
            // flow is collected, reaches the collector instead.
            keyValueDAO.getFlowValue(key).filterNotNull().distinctUntilChanged()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit("") }
        }
    }

    suspend fun delete(key: String) {
        // Internal keys are ignored without any error or event.
        if (!key.isInternalKey()) {
            deleteWithNoFilter(key)
        }
    }

    /**
     * Returns null on success and BadData on failure. Unlike single-key deletes, it publishes no
     * change event.
     */
    suspend fun deleteAll(): DBError? = withContext(dispatcher) {
        try {
            keyValueDAO.deleteAllNonInternalKeys()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return@withContext DBError.BadData(e)
        }
        return@withContext null
    }

    internal suspend fun deleteAllWithNoFilter(): DBError? = withContext(dispatcher) {
        try {
            keyValueDAO.deleteAll()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return@withContext DBError.BadData(e)
        }
        return@withContext null
    }

    internal suspend fun deleteWithNoFilter(key: String): Unit =
        withContext(dispatcher) {
            try {
                keyValueDAO.delete(key)
                // The delete event carries an empty value, because the row no longer exists.
                _keyValueChangePublisher.emit(
                    KeyValueUpdateInformation(
                        Operation.DELETE,
                        KeyValue(key, "")
                    )
                )
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    suspend fun getAll(): List<KeyValue> {
        return withContext(dispatcher) {
            try {
                // Every row is loaded first, and internal keys are removed in memory afterwards.
                keyValueDAO.getAll().filter { !it.key.isInternalKey() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                return@withContext emptyList()
            }
        }
    }

    fun getFlowValue(key: String): Flow<String> {
        // The trailing filter applies to the fallback flow too, so for an internal key the result
        // never emits anything.
        return try {
            keyValueDAO.getFlowValue(key).filterNotNull().distinctUntilChanged()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit("") }
        }.filter { !key.isInternalKey() }
    }

    internal fun getKeyValueChangePublisher(): Flow<KeyValueUpdateInformation> =
        _keyValueChangePublisher.asSharedFlow()

    suspend fun getValue(key: String): String? {
        // An internal key reads as null, which callers cannot tell apart from a missing key or a
        // failed read.
        return if (!key.isInternalKey()) {
            getValueWithNoFilter(key)
        } else {
            null
        }
    }

    suspend fun getValueWithNoFilter(key: String): String? {
        return withContext(dispatcher) {
            try {
                keyValueDAO.getValue(key)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                return@withContext null
            }
        }
    }

    suspend fun insert(keyValue: KeyValue) {
        if (!keyValue.key.isInternalKey()) {
            insertWithNoFilter(keyValue)
        }
    }

    suspend fun setValue(key: String, value: String) {
        // This goes through insert, so a setValue on an internal key does nothing.
        insert(KeyValue(key, value))
    }

    internal suspend fun insertWithNoFilter(keyValue: KeyValue) {
        withContext(dispatcher) {
            try {
                keyValueDAO.insert(keyValue)
                // The event is emitted only after the DAO insert returns. If the insert throws,
                // subscribers see no change.
                _keyValueChangePublisher.emit(
                    KeyValueUpdateInformation(
                        Operation.CREATE_OR_UPDATE,
                        keyValue
                    )
                )
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }
    }
}
