package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the latest valid pen dose; database errors are reported to the repository and yield `null`.
 */
@Suppress("FunctionName", "ClassName", "SpellCheckingInspection")
internal class PenDoseRepositoryFetchLatestPenDose2(
    private val repository: PenDoseRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): PenDose? {
        return try {
            val entity = repository.penDoseDao.fetchLatestValidPenDoses()
            if (entity != null) PenDoseRepository.toData(entity) else null
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            null
        }
    }
}
