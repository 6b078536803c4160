package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEventResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse

/**
 * The pen records and the pen recall status kept on the server.
 */
interface IPenManager {
    suspend fun getPenSettings(penDeviceSettingsRequest: PenDeviceSettingsRequest): Result<PenSettingsResponse, SecureNetworkingResult.Error>

    suspend fun getPenEvents(penRequest: PenRequest): Result<PenEventResponse, SecureNetworkingResult.Error>

    suspend fun getPenDoses(penRequest: PenRequest): Result<PenDoseResponse, SecureNetworkingResult.Error>

    suspend fun checkPenRecallStatus(deviceInfo: DeviceInfo): Result<RecallResponse, SecureNetworkingResult.Error>
}
