/*
 * Reports to a remote endpoint whether a geofence check is required, and turns the networking
 * outcome into a success flag. postGFCStatus wraps the flag in a GFCStatusRequest, serializes it
 * with Gson and sends it through RequestSecureTransitManager to Endpoint.GFCStatus. Each error
 * result is logged as a warning and gives false, while a secure response is logged at debug level
 * and gives true.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.gfc

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.GFCStatusRequest
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

internal class GFCManager constructor(
    private val requestSecureTransitManager: RequestSecureTransitManager,
    private val developerLogger: IDeveloperLogger
) : IGFCManager {

  /**
   * Posts the geofence check status.
   *
   * @param isGeofenceCheckRequired whether a geofence check is required.
   * @return boolean signifying if the call to GFC was successful.
   */
  override suspend fun postGFCStatus(
      isGeofenceCheckRequired: Boolean
  ): Boolean {
    val gfcStatusRequest = GFCStatusRequest(isGeofenceCheckRequired)

    return when (val result =
      requestSecureTransitManager.getSecureNetworkingResult(
          endpoint = Endpoint.GFCStatus,
          json = JsonHelper.gsonWithNoAdapters.toJson(gfcStatusRequest)
      )) {
      // NotConfigured is matched by equality and the other two errors by type, so all three share
      // one branch that reports failure as false instead of throwing.
      SecureNetworkingResult.Error.NotConfigured,
      is SecureNetworkingResult.Error.OtherError,
      is SecureNetworkingResult.Error.RequestDeniedError -> {
        developerLogger.w(TAG, result.description)
        false
      }
      is SecureNetworkingResult.SecureResponse -> {
        developerLogger.d(TAG, result.description)
        true
      }
    }
  }

  /**
   * Logging Tag
   */
  companion object {
    private const val TAG = ""
  }
}
