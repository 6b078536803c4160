/*
 * Looks up one pen dose by its id through the DAO and converts it with toData.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository.Companion.toData

suspend fun PenDoseRepository.fetchPenDose(
    byDoseId: String,
): PenDose? {
    return try {
        penDoseDao.fetchPenDose(
            byDoseId
        )?.toData()
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // Null means either no row or a reported database error.
        null
    }
}
