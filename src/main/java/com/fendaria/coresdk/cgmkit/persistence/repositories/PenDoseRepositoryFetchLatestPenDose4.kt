package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the last injected pen dose of [byManufacturer]; database errors are reported to the
 * repository and yield `null`.
 */
@Suppress("FunctionName", "ClassName", "SpellCheckingInspection")
internal class PenDoseRepositoryFetchLatestPenDose4(
    private val repository: PenDoseRepository,
    private val byManufacturer: PenManufacturer
) {
    suspend operator fun invoke(scope: CoroutineScope): PenDose? {
        return try {
            val entity = repository.penDoseDao.fetchLastPenDoseInjected(byManufacturer)
            if (entity != null) PenDoseRepository.toData(entity) else null
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            null
        }
    }
}
