/*
 * Declares internal storage for pen settings. One flow publishes settings. Suspend methods look
 * settings up by manufacturer, device id, name or last-updated time, and insert, update and delete
 * them.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import kotlinx.coroutines.flow.Flow

internal interface IPenSettingsRepository {
    val penSettingsAsFlow: Flow<PenSettings>
    suspend fun fetchPenSettings(byManufacturer: PenManufacturer): List<PenSettings>
    /**
     * The device-id and name lookups each return one settings record or null, while the
     * manufacturer lookup returns a list.
     */
    suspend fun fetchPenSettings(byDeviceId: String): PenSettings?
    suspend fun fetchPenSettingsByName(byPenName: String): PenSettings?
    suspend fun fetchMostUpdatedPenSettings(since: Long): List<PenSettings>
    suspend fun insert(penSettings: PenSettings): Boolean
    suspend fun update(penSettings: PenSettings): Boolean
    suspend fun deletePenSettings(byDeviceId: String): Boolean
    suspend fun deletePenSettings(byManufacturer: PenManufacturer): Boolean
    suspend fun deleteAllPenSettings(): Boolean
}
