package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse

/**
 * Check to see if a pen has been marked as recalled.
 *
 * @return [com.fendaria.cgmfoundation.systemstate.Result] that is either:
 *  - [com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse] if the request succeeded
 *  - or [com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error]
 *    if an error was encountered.
 */
suspend fun PenDataService.checkPenRecallStatus(
  serialNumber: String,
  manufacturer: PenManufacturer
): Result<RecallResponse, SecureNetworkingResult.Error> =
  udpServerManager.checkPenRecallStatus(DeviceInfo(serialNumber, manufacturer))
