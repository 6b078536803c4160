/*
 * Persists ACM key-value pairs through the DAO, running every call on the injected dispatcher,
 * which defaults to IO. Each operation catches any Exception from the DAO and reports it through
 * notifyDatabaseError instead of rethrowing. Failed writes end silently, and failed reads return
 * null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces.AcmRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.AcmServiceDao
import com.fendaria.coresdk.cgmkit.persistence.entities.AcmKeyValueRecordEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AcmServiceRepository saves and retrieves ACM data to and from the local database.
 * Calls are made with the Repository DAO and performed on the given dispatcher.
 */
internal class AcmServiceRepository(
    private val dao: AcmServiceDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(), AcmRepository {

    override suspend fun createOrUpdate(key: String, value: String) {
        withContext(dispatcher) {
            try {
                dao.insert(AcmKeyValueRecordEntity(key = key, value = value))
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun createOrUpdate(updates: Map<String, String>) {
        withContext(dispatcher) {
            try {
                // An empty map still reaches insertAll, as an empty list.
                dao.insertAll(updates.toAcmKeyValueRecordEntityList())
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun read(key: String): String? {
        return withContext(dispatcher) {
            try {
                dao.getValue(key)
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                // The catch block's null becomes the result of withContext, so callers receive
                // null rather than an exception.
                null
            }
        }
    }

    /**
     * Builds one entity per map entry. Map keys are unique, so the list never holds two entities
     * with the same key.
     */
    private fun Map<String, String>.toAcmKeyValueRecordEntityList() =
        entries.map {
            AcmKeyValueRecordEntity(
                key = it.key,
                value = it.value ?: "",
            )
        }
}
