/*
 * Reads, writes and deletes session key data through SessionKeyDataDao, copying the five fields
 * between SessionKeyData and SessionKeyDataEntity. Each operation switches to the injected
 * dispatcher, which is IO by default. Any Exception is published through notifyDatabaseError from
 * the PersistenceEventPublisher base. After that, failures differ: a failed read returns null, a
 * failed clear returns false, and a failed save is rethrown as PersistenceException.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyData
import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.coresdk.cgmkit.persistence.daos.SessionKeyDataDao
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.sessionkeymanager.ISessionKeyManagerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the five fields unchanged. The repository below builds the same objects inline rather
 * than calling this.
 */
internal fun SessionKeyDataEntity.toData() = SessionKeyData(
    sessionId = sessionId,
    sessionEncryptionKey = sessionEncryptionKey,
    sessionDecryptionKey = sessionDecryptionKey,
    sessionSigningKey = sessionSigningKey,
    hardwareId = hardwareId
)

/**
 * The inverse of toData above, field for field.
 */
internal fun SessionKeyData.toEntity() = SessionKeyDataEntity(
    sessionId = sessionId,
    sessionEncryptionKey = sessionEncryptionKey,
    sessionDecryptionKey = sessionDecryptionKey,
    sessionSigningKey = sessionSigningKey,
    hardwareId = hardwareId
)

/**
 * A repository implementation of the ISessionKeyManagerRepository using the provided [SessionKeyDataDao]
 * backed by room.
 */
class SessionKeyManagerRoomRepository(
    private val sessionKeyDataDao: SessionKeyDataDao,

    // Repository operations run on this dispatcher.
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), ISessionKeyManagerRepository {
    // Returns null both when the DAO has no stored data and when reading throws. Callers can only
    // tell the two cases apart through the published error.
    override suspend fun getSessionKeyData(): SessionKeyData? = withContext(dispatcher) {
        try {
            sessionKeyDataDao.readSessionKeyData()?.let { entity ->
                SessionKeyData(
                    sessionId = entity.sessionId,
                    sessionEncryptionKey = entity.sessionEncryptionKey,
                    sessionDecryptionKey = entity.sessionDecryptionKey,
                    sessionSigningKey = entity.sessionSigningKey,
                    hardwareId = entity.hardwareId
                )
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    override suspend fun saveSessionKeyData(sessionKeyData: SessionKeyData) =
        withContext(dispatcher) {
            try {
                sessionKeyDataDao.writeSessionKeyData(
                    SessionKeyDataEntity(
                        sessionId = sessionKeyData.sessionId,
                        sessionEncryptionKey = sessionKeyData.sessionEncryptionKey,
                        sessionDecryptionKey = sessionKeyData.sessionDecryptionKey,
                        sessionSigningKey = sessionKeyData.sessionSigningKey,
                        hardwareId = sessionKeyData.hardwareId
                    )
                )
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // Only the message is carried into PersistenceException, and a null message
                // becomes an empty string.
                throw PersistenceException(e.message ?: "")
            }
        }

    // Returns true once the DAO delete returns without throwing. It returns false after publishing
    // the exception.
    override suspend fun clearSessionKeyData() = withContext(dispatcher) {
        try {
            sessionKeyDataDao.deleteSessionKeyData()
            true
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }
}
