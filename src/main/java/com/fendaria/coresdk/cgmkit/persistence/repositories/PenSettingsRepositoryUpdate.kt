/*
 * Writes one PenSettings to the repository's DAO as an entity and reports the outcome as a
 * boolean. Any Exception raised while converting or updating is passed to notifyDatabaseError and
 * turned into false.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

import kotlinx.coroutines.CoroutineScope

internal class PenSettingsRepositoryUpdate(
    private val repository: PenSettingsRepository,
    private val penSettings: PenSettings
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        try {
            repository.penSettingsDao.update(with(repository) { penSettings.toEntity() })
            true
        } catch (e: Exception) {
            // The error is published first, so listeners see the cause while the caller only sees
            // false.
            repository.notifyDatabaseError(e)
            false
        }
}
