/*
 * Deletes one pen dose by id, emits the removed record and then an update signal, and returns
 * false when nothing matched or an exception was reported.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal class PenDoseRepositoryDeletePenDose(
    private val repository: PenDoseRepository,
    private val byDoseId: String,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            val deletedRecord = repository.penDoseDao.deletePenDoseTransaction(byDoseId)
                ?: return false
            repository.deletedPenDoseFlowSharedFlow.emit(PenDoseRepository.toData(deletedRecord))
            repository.updatedPenDoseSharedFlow.emit(true)
            true
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
