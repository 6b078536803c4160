package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEventResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

/**
 * Requests the pen records and the pen recall status from the server through the secure transit.
 * The requests go as JSON; an answer that can't be read fails with [SecureNetworkingResult.Error.OtherError].
 */
internal class PenManager(
    private val requestSecureTransitManager: RequestSecureTransitManager
) : IPenManager {

    override suspend fun getPenSettings(penDeviceSettingsRequest: PenDeviceSettingsRequest): Result<PenSettingsResponse, SecureNetworkingResult.Error> =
        request(Endpoint.getPenSettings, penDeviceSettingsRequest)

    override suspend fun getPenEvents(penRequest: PenRequest): Result<PenEventResponse, SecureNetworkingResult.Error> =
        request(Endpoint.getPenEvents, penRequest)

    override suspend fun getPenDoses(penRequest: PenRequest): Result<PenDoseResponse, SecureNetworkingResult.Error> =
        request(Endpoint.getPenDoses, penRequest)

    override suspend fun checkPenRecallStatus(deviceInfo: DeviceInfo): Result<RecallResponse, SecureNetworkingResult.Error> =
        request(Endpoint.checkPenRecallStatus, deviceInfo)

    private suspend inline fun <reified T : Any> request(endpoint: Endpoint, body: Any): Result<T, SecureNetworkingResult.Error> {
        val result = requestSecureTransitManager.getSecureNetworkingResult(
            endpoint,
            JsonHelper.gsonWithNoAdapters.toJson(body)
        )
        return when (val answer = requestSecureTransitManager.getAndCheckUDPServerResult<T?>(result, returnSuccessOnEmptyResult = false)) {
            is Result.Success -> answer.value?.let { Result.Success(it) }
                ?: Result.Failure(SecureNetworkingResult.Error.OtherError(IllegalStateException()))
            is Result.Failure -> answer
        }
    }
}
