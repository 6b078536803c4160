/*
 * Loads the DAO pen dose rows for one device id and maps each of them to a PenDose.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository.Companion.toData

suspend fun PenDoseRepository.fetchPenDoses(
    byDeviceId: String,
): List<PenDose> {
    return try {
        penDoseDao.fetchPenDoses(byDeviceId).map {
            it.toData()
        }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // A failure is reported and gives an empty list, the same result as a device with no
        // doses.
        emptyList()
    }
}
