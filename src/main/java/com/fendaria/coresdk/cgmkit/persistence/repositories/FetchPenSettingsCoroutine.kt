/*
 * Loads every pen settings row for one manufacturer through the repository's DAO and maps each row
 * to the data model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class FetchPenSettingsCoroutine(private val repository: PenSettingsRepository, private val byManufacturer: PenManufacturer) {
    suspend operator fun invoke() : List<PenSettings> {
        return try {
            repository.penSettingsDao.fetchPenSettings(byManufacturer).map { with(repository) { it.toData() } }
        }catch (e: Exception) {
            // Errors are reported instead of thrown, so an empty list can mean a failed query as
            // well as no matching rows.
            repository.notifyDatabaseError(e)
            emptyList()
        }
    }
}
