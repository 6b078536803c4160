/*
 * Runs one DAO query for a pen dose matching manufacturer, device, medication, action type and a
 * dose-time bound, and maps the row found with toData.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository.Companion.toData

suspend fun PenDoseRepository.fetchLatestValidPenDoses(
    byActionType: InsulinActionType,
    byPenManufacturer: PenManufacturer,
    byDeviceId: String,
    byMedicationLong: String,
    untilDoseTime: Long,
): PenDose? {
    return try {
        // The DAO takes these arguments in a different order from this function's parameters, and
        // the action type is passed as its value.
        penDoseDao.fetchLatestValidPenDoses(
            byPenManufacturer,
            byDeviceId,
            byMedicationLong,
            byActionType.value,
            untilDoseTime
        )?.toData()
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // Null covers both no matching row and a failed query.
        null
    }
}
