/*
 * Failures the follow service can report, each wrapping a database, networking or missing-data
 * cause, plus a detail-free app-instance-id failure.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Being sealed lets a `when` over these cases be exhaustive without an else branch.
 */
sealed class FollowServiceError : Exception() {
    data class DatabaseError(val error: DBError) : FollowServiceError()
    object AppInstanceIdError : FollowServiceError()
    data class NetworkingError(val error: SecureNetworkingResult.Error) : FollowServiceError()
    data class MissingDataError(val error: Error) : FollowServiceError()
}
