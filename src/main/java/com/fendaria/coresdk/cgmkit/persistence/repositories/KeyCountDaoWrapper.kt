/*
 * Runs each key-count database operation on a coroutine dispatcher, Dispatchers.IO by default, and
 * turns any exception into a database-error notification instead of letting it reach the caller.
 * Every method wraps one call on the given DAO in the same try/catch, reports failures through the
 * inherited publisher and swallows them, so the write methods just return Unit.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.KeyCountDao
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyCount
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyCountDaoWrapper(
    val keyCountDao: KeyCountDao,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher() {

    suspend fun delete(key: String): Unit = withContext(dispatcher) {
        try {
            keyCountDao.delete(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    suspend fun deleteAll(): Unit = withContext(dispatcher) {
        try {
            keyCountDao.deleteAll()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    suspend fun getValue(key: String): Int? = withContext(dispatcher) {
        try {
            keyCountDao.getValue(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // A null result means either the DAO returned no value or the query threw, so callers
            // cannot tell a missing key from a failure.
            null
        }
    }

    suspend fun incrementKeyCount(key: String): Unit = withContext(dispatcher) {
        try {
            keyCountDao.incrementKeyCount(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    suspend fun insert(keyCount: KeyCount): Unit = withContext(dispatcher) {
        try {
            keyCountDao.insert(keyCount)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * On failure the caller gets only the published notification; the count may be left unchanged
     * without any exception being raised.
     */
    suspend fun insertOrIncrement(key: String): Unit = withContext(dispatcher) {
        try {
            keyCountDao.insertOrIncrement(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }
}
