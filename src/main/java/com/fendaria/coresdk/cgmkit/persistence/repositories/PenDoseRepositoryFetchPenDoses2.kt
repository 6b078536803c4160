/*
 * Fetches every pen dose returned by the DAO's parameterless query and maps each entity to a
 * PenDose model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

internal suspend fun PenDoseRepository.fetchPenDoses(): List<PenDose> {
    return try {
        val entities = penDoseDao.fetchPenDoses()
        // The with block supplies the PenDoseRepository companion scope that toData needs as a
        // receiver.
        entities.map { with(PenDoseRepository) { it.toData() } }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        emptyList()
    }
}
