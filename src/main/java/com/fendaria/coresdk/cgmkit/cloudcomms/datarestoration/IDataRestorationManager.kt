/*
 * Defines suspend calls that fetch data for a date range. Each returns either a response model,
 * which may itself be null, or a SecureNetworkingResult.Error, so callers must handle a failure
 * and an empty body separately.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventDataResponse

interface IDataRestorationManager {
    suspend fun getEstimatedGlucoseValues(startDate: String, endDate: String): Result<EstimatedGlucoseValuesResponse?, SecureNetworkingResult.Error>
    suspend fun getEvents(startDate: String, endDate: String): Result<EventDataResponse?, SecureNetworkingResult.Error>
}
