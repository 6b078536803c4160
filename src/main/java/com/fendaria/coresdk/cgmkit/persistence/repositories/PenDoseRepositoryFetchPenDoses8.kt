/*
 * Fetches pen doses from the DAO query filtered by PenManufacturer and maps each entity to a
 * PenDose.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

internal suspend fun PenDoseRepository.fetchPenDoses(manufacturer: PenManufacturer): List<PenDose> {
    return try {
        val entities = penDoseDao.fetchPenDoses(manufacturer)
        entities.map { with(PenDoseRepository) { it.toData() } }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // After notifyDatabaseError runs, the caller receives an empty list instead of the
        // exception.
        emptyList()
    }
}
