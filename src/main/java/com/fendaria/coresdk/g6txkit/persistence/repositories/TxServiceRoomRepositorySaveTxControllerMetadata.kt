/*
 * Converts a G6TxControllerCache and its user commands to entities and writes both in one DAO
 * call, returning false after reporting any exception.
 */
package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache

/**
 * Responsible for saving G6TxControllerCache to the database.
 */
internal class TxServiceRoomRepositorySaveTxControllerMetadata(
    private val cache: G6TxControllerCache,
    private val repository: TxServiceRoomRepository
) {
    suspend operator fun invoke(): Boolean {
        // Each command entity is tied to the cache's txId; a null command list becomes an empty
        // one, so the cache entity is still written with no commands.
        val clientCommandEntities = cache.userCommands?.map { it.asEntity(cache.txId) } ?: listOf()
        val cacheEntity = cache.asEntity()
        return try {
            repository.txControllerCacheDao.writeCache(cacheEntity, clientCommandEntities)
            true
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
