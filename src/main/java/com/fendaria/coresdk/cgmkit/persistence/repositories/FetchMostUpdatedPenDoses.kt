/*
 * Maps every DAO row updated since the given timestamp to a PenDose, and reports any exception
 * through notifyDatabaseError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository.Companion.toData

/**
 * Loads the most recently updated pen doses since [sinceLastUpdated].
 */
suspend fun PenDoseRepository.fetchMostUpdatedPenDoses(
    sinceLastUpdated: Long,
): List<PenDose> {
    return try {
        penDoseDao.fetchMostUpdatedPenDoses(
            sinceLastUpdated
        ).map { it.toData() }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // On failure an empty list is returned, so callers cannot tell an error from having no
        // updates.
        emptyList()
    }
}
