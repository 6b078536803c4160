/*
 * Converts one PenSettings to an entity with the repository's conversion and inserts it through
 * the DAO, returning whether that worked.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class InsertPenSettingsCoroutine(private val repository: PenSettingsRepository, private val penSettings: PenSettings) {
    suspend operator fun invoke() : Boolean {
        return try {
            val penSettingsToInsert = with(repository) { penSettings.toEntity() }
            repository.penSettingsDao.insert(penSettingsToInsert)
            true
        } catch (e: Exception) {
            // A failure in either the conversion or the insert is reported here and turned into
            // false.
            repository.notifyDatabaseError(e)
            false
        }
    }
}
