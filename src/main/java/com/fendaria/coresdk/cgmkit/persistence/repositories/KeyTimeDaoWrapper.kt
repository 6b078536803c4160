/*
 * Runs each key-time DAO call on the injected dispatcher (IO unless another is given) and catches
 * any exception it throws. A caught exception is passed to the inherited notifyDatabaseError, so
 * callers get a fallback result rather than an exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.KeyTimeDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyTime
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wrapper for [KeyTimeDAO] to intelligently deal with database errors
 */
class KeyTimeDaoWrapper(
    /**
     * DAO for database key-time pairs
     */
    private val keyTimeDAO: KeyTimeDAO,
    /**
     * On which thread will the database actions perform statements
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher() {

    /**
     * The try expression is the block's value, so a failed delete returns whatever
     * notifyDatabaseError returns instead of throwing.
     */
    suspend fun delete(key: String) = withContext(dispatcher) {
        try {
            keyTimeDAO.delete(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    suspend fun deleteAll() = withContext(dispatcher) {
        try {
            keyTimeDAO.deleteAll()
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * A null result may mean the lookup threw, not only that nothing was stored.
     */
    suspend fun getValue(key: String): KeyTime? = withContext(dispatcher) {
        try {
            keyTimeDAO.getValue(key)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // The null fallback keeps the declared nullable return type when the query fails.
            null
        }
    }

    /**
     * Insert failures are reported the same way and never reach the caller.
     */
    suspend fun insert(keyTime: KeyTime) = withContext(dispatcher) {
        try {
            keyTimeDAO.insert(keyTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }
}
