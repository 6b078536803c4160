/*
 * Wraps the adaptive data service's two failure sources, a secure networking error or a database
 * error, in one sealed type that callers can match exhaustively.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

sealed class AdaptiveDataServiceError {
        data class NetworkingError(val error: SecureNetworkingResult.Error) : AdaptiveDataServiceError()
        data class DatabaseError(val error: DBError) : AdaptiveDataServiceError()
}
