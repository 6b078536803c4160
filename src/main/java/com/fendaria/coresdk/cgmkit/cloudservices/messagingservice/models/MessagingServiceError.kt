/*
 * Failure types for messaging: either wrapping a secure-networking error result or a database
 * exception, or a detail-free invalid customer message event.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Being sealed lets a `when` over these errors be exhaustive without an else branch.
 */
sealed class MessagingServiceError : Exception() {
    data class SecureNetworkingError(val secureNetworkingResult: SecureNetworkingResult.Error) : MessagingServiceError()
    data class DBError(val dbError: Exception) : MessagingServiceError()
    object InvalidCustomerMessageEventError : MessagingServiceError()
}
