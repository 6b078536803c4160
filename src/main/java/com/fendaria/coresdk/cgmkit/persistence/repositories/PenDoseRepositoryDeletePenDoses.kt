/*
 * Deletes pen doses older than the timestamp, returning true and emitting an update only if at
 * least one row was removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal class PenDoseRepositoryDeletePenDoses(
    private val repository: PenDoseRepository,
    private val olderThanTimestampInMillis: Long,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            repository.penDoseDao.deletePenDosesOlderThan(olderThanTimestampInMillis)
                .takeIf { it > 0 }
                ?.let { repository.updatedPenDoseSharedFlow.emit(true); true }
                ?: false
        } catch (e: Exception) {
            // A failure returns false, the same as deleting nothing.
            repository.notifyDatabaseError(e)
            false
        }
    }
}
