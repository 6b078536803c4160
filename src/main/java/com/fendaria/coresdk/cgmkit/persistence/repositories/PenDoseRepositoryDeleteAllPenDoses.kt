/*
 * Deletes all pen doses through the DAO, returning null on success or BadData after reporting a
 * caught exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError

internal class PenDoseRepositoryDeleteAllPenDoses(
    private val repository: PenDoseRepository,
) {
    suspend operator fun invoke(): DBError.BadData? {
        return try {
            val deletedCount = repository.penDoseDao.deleteAllPenDoses()
            // An empty table deletes zero rows, so no update is emitted.
            if (deletedCount > 0) {
                repository.updatedPenDoseSharedFlow.emit(true)
            }
            null
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            DBError.BadData(e)
        }
    }
}
