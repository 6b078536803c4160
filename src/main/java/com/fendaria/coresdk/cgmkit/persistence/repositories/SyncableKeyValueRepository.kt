package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.IObservableRepository
import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.ObservableRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Members of the observer interface are forwarded to the observableRepository passed in. Each DAO
 * call made inside withContext runs on the given dispatcher, which defaults to IO.
 */
@Mockable
class SyncableKeyValueRepository(
    private val keyValueDAO: KeyValueDAO,
    observableRepository: IObservableRepository<KeyValue> = ObservableRepository(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    PersistenceEventPublisher(),
    IObservableRepository<KeyValue> by observableRepository {

    /**
     * Emits each KeyValue whose DAO insert succeeded, whether or not update is set. It has no
     * replay, so a collector sees only inserts made after it subscribes.
     */
    private val _syncableKeyValueInsertPublisher = MutableSharedFlow<KeyValue>()
    /**
     * Read from InjectedValues on each access rather than cached, so whatever provider is
     * registered at insert time is used.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    suspend fun delete(key: String) = withContext(dispatcher) {
        try {
            keyValueDAO.delete(key)
            // Observers get a KeyValue built from the key alone with an empty value, because the
            // deleted value is never read.
            sendObserverDelete(KeyValue(key, ""))
        } catch (e: Exception) {
            // Failures are reported but not rethrown, so delete returns normally either way;
            // deleteAll reports them through its return value instead.
            notifyDatabaseError(e)
        }
    }

    suspend fun deleteAll(): DBError? = withContext(dispatcher) {
        try {
            keyValueDAO.deleteAll()
            // A null result means the delete succeeded.
            null
        } catch (e: Exception) {
            notifyDatabaseError(e)
            DBError.BadData(e)
        }
    }

    internal suspend fun getAllSyncRetries() = withContext(dispatcher) {
        // Loads every row and keeps those whose needsSync() is true. There is no catch here, so
        // DAO exceptions reach the caller.
        keyValueDAO.getAll().filter { it.needsSync() }
    }

    fun <T> getFlowValue(key: String, type: Class<T>): Flow<T?> {
        // The try covers only building the flow. Errors raised later during collection, including
        // JSON parsing inside map, go to the collector instead.
        return try {
            // distinctUntilChanged compares the raw JSON strings, so an unchanged value re-emitted
            // by the DAO is not decoded again.
            keyValueDAO.getFlowValue(key).distinctUntilChanged().map { json ->
                KeyValue.getFromJson(json, type)
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit(null) }
        }
    }

    internal fun getSyncableKeyValueInsertPublisher(): Flow<KeyValue> =
        _syncableKeyValueInsertPublisher.asSharedFlow()

    suspend fun <T> getValue(key: String, type: Class<T>): T? = withContext(dispatcher) {
        try {
            val json = keyValueDAO.getValue(key)
            KeyValue.getFromJson(json, type)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    suspend fun insert(genericKeyValue: GenericKeyValue<*>, update: Boolean = true) =
        insert(genericKeyValue.toKeyValue(), update)

    internal suspend fun insert(keyValue: KeyValue, update: Boolean = true) = withContext(dispatcher) {
        try {
            // With update true, the last-update time is stamped before the write, so the stored
            // row and the published value carry the same time. With update false, the existing
            // time is kept and observers are not notified.
            if (update) keyValue.updateLastUpdateTime(timeProvider)
            keyValueDAO.insert(keyValue)
            // Runs only after the DAO write succeeds and before observers are notified; a failed
            // insert emits nothing.
            _syncableKeyValueInsertPublisher.emit(keyValue)
            if (update) sendObserverUpdate(keyValue)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }
}
