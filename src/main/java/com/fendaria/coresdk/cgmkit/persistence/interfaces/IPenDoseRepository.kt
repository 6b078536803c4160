/*
 * Declares storage for pen doses. Three flows publish new doses, deleted doses and an update
 * signal. Suspend methods look doses up by id, time range, manufacturer, device or last-updated
 * time, and delete them by the same kinds of key. insertAll and persistPenDoses both write lists
 * and report failure as a nullable DBError, while keyed deletes return a Boolean.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import kotlinx.coroutines.flow.Flow

interface IPenDoseRepository {
    val latestPenDoseAsFlow: Flow<PenDose>
    val deletedPenDoseFlow: Flow<PenDose>
    val updatedPenDoseFlow: Flow<Boolean>

    // Pen Dose Persistence
    suspend fun fetchPenDoses(startTime: Long, endTime: Long): List<PenDose>
    suspend fun fetchLatestPenDose(): PenDose?
    suspend fun fetchLatestPenDose(byManufacturer: PenManufacturer): PenDose?
    suspend fun fetchPenDose(byDoseId: String): PenDose?
    suspend fun fetchPenDoses(since: Long): List<PenDose>
    /**
     * The manufacturer and device-id overloads differ only in parameter type, so a String argument
     * always selects the device-id version.
     */
    suspend fun fetchPenDoses(byManufacturer: PenManufacturer): List<PenDose>
    suspend fun fetchPenDoses(byDeviceId: String): List<PenDose>
    suspend fun fetchPenDoses(): List<PenDose>?
    suspend fun insertAll(penDoses: List<PenDose>): DBError?
    suspend fun persistPenDoses(penDoses: List<PenDose>): DBError?
    suspend fun fetchMostUpdatedPenDoses(sinceLastUpdated: Long): List<PenDose>
    /**
     * Takes a manufacturer, a device id, a nullable medication string, an action type and an upper
     * dose time, and returns a single dose or null.
     */
    suspend fun fetchLatestValidPenDoses(
        byPenManufacturer: PenManufacturer,
        byDeviceId: String,
        byMedicationLong: String?,
        byActionType: InsulinActionType,
        untilDoseTime: Long
    ): PenDose?
    suspend fun deletePenDoses(olderThanTimestampInMillis: Long): Boolean
    suspend fun deletePenDoses(byDeviceId: String): Boolean
    suspend fun deletePenDoses(byPenManufacturer: PenManufacturer): Boolean
    suspend fun deleteAllPenDoses(): DBError?
    suspend fun deletePenDose(byDoseId: String): Boolean
}
