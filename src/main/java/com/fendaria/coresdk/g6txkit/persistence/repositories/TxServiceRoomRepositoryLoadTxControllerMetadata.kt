/*
 * Reads the stored controller cache with its client commands through the repository's DAO and
 * converts the result to a G6TxControllerCache.
 */
package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache

/**
 * Responsible for loading the G6TxControllerCache out of the database.
 */
internal class TxServiceRoomRepositoryLoadTxControllerMetadata(private val repository: TxServiceRoomRepository) {
    suspend operator fun invoke(): G6TxControllerCache? {
        // Any exception from the DAO is reported and mapped to null, so a failed read gives the
        // same null result as when readCache itself returns null.
        val commands: TxControllerCacheWithClientCommands? = try {
            repository.txControllerCacheDao.readCache()
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            null
        }
        return commands?.asTxControllerCache()
    }
}
