package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse

/**
 * Stores the settings, events and doses of connected insulin pens, and asks the server about pen
 * settings and recalls.
 */
interface IPenDataService : Injectable {
    suspend fun fetchPenSettings(manufacturer: PenManufacturer): List<PenSettings>

    suspend fun fetchPenSettings(penName: String): PenSettings?

    suspend fun fetchPenSettingsByDeviceId(deviceId: String): PenSettings?

    suspend fun saveOrUpdatePenSettings(penSettings: PenSettings): Boolean

    suspend fun forgetPen(deviceId: String): Boolean

    suspend fun forgetPens(manufacturer: PenManufacturer): Boolean

    suspend fun saveAndUpdatePenEvent(penEvent: PenEvent): Boolean

    suspend fun saveAndUpdatePenEvents(penEvents: List<PenEvent>): Boolean

    fun acknowledgePenEvents()

    suspend fun saveAndUpdatePenDose(penDose: PenDose): Boolean

    suspend fun saveAndUpdatePenDoses(penDoses: List<PenDose>): Boolean

    suspend fun retrievePenSettings(penName: String): Result<PenSettingsResponse, SecureNetworkingResult.Error>

    suspend fun checkPenRecallStatus(serialNumber: String, manufacturer: PenManufacturer): Result<RecallResponse, SecureNetworkingResult.Error>
}
