/*
 * Declares storage for pen events along the same lines as the pen dose contract. It provides an
 * event flow and an update-signal flow, and lookups by range, record id, time, manufacturer or
 * device. Bulk writes return a nullable DBError, and deletes return a Boolean.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import kotlinx.coroutines.flow.Flow

interface IPenEventRepository {
    val penEventsAsFlow: Flow<PenEvent>
    val updatedPenEventsFlow: Flow<Boolean>
    suspend fun fetchPenEvents(startTime: Long, endTime: Long): List<PenEvent>
    suspend fun fetchLatestPenEvent(): PenEvent?
    suspend fun fetchPenEvent(byRecordId: String): PenEvent?
    suspend fun fetchPenEvents(since: Long): List<PenEvent>?
    suspend fun fetchPenEvents(byManufacturer: PenManufacturer): List<PenEvent>
    suspend fun fetchPenEvents(byDeviceId: String): List<PenEvent>
    suspend fun fetchPenEvents(): List<PenEvent>?
    suspend fun insertAll(penEvents: List<PenEvent>): DBError?
    suspend fun persistPenEvents(penEvents: List<PenEvent>): DBError?
    suspend fun deletePenEvents(since: Long): Boolean
    suspend fun deletePenEvents(byDeviceId: String): Boolean
    suspend fun deletePenEvents(byManufacturer: PenManufacturer): Boolean
    suspend fun deleteAllPenEvents(): Boolean
    /**
     * Returns the events stored under a dose id, which ties this repository to pen doses through
     * that id.
     */
    suspend fun fetchPenEventsByDoseId(doseId: String): List<PenEvent>
}
