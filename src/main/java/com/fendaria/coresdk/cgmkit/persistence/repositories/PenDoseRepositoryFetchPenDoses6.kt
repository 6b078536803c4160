/*
 * Fetches pen doses from the DAO's query bounded by startTime and endTime and maps each entity to
 * a PenDose.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

internal suspend fun PenDoseRepository.fetchPenDoses(startTime: Long, endTime: Long): List<PenDose> {
    return try {
        // Both bounds go to the DAO unchanged, and their order is not checked here.
        val entities = penDoseDao.fetchPenDoses(startTime, endTime)
        entities.map { with(PenDoseRepository) { it.toData() } }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        emptyList()
    }
}
