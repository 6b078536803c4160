/*
 * Wraps the device id in a settings request and returns the pen manager's settings or networking
 * error unchanged.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse

class RetrievePenSettingsBlock(private val deviceId: String) {
    suspend operator fun invoke(udpServerManager: IPenManager): Result<PenSettingsResponse, SecureNetworkingResult.Error> {
        // Only the device id goes into the request; the manager does the fetch.
        val penDeviceSettingsRequest = PenDeviceSettingsRequest(deviceId = deviceId)
        return udpServerManager.getPenSettings(penDeviceSettingsRequest)
    }
}
