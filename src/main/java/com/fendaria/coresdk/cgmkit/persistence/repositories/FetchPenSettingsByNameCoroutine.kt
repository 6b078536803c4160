/*
 * Loads one pen's settings by name through the repository's DAO and converts a found row to the
 * data model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class FetchPenSettingsByNameCoroutine(private val repository: PenSettingsRepository, private val byPenName: String) {
    suspend operator fun invoke() : PenSettings? {
        return try {
            repository.penSettingsDao.fetchPenSettingsForPenName(byPenName)?.let {with(repository) { it.toData() } }
        }catch (e: Exception) {
            // Failures are reported, not thrown, so null means either no match or an error.
            repository.notifyDatabaseError(e)
            null
        }
    }
}
