package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [deleteFunction] and signals an update when at least one pen dose was removed.
 * Database errors are reported to the repository and yield `false`.
 */
@Suppress("FunctionName", "ClassName", "SpellCheckingInspection")
internal class PenDoseRepositoryDeletePenDoses8(
    private val deleteFunction: suspend () -> Int,
    private val repository: PenDoseRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return try {
            val deleted = deleteFunction().takeIf { it > 0 }
            if (deleted == null) {
                false
            } else {
                repository.updatedPenDoseSharedFlow.emit(true)
                true
            }
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
