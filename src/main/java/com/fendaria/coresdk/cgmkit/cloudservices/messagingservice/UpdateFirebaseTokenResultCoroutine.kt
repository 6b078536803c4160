/*
 * Keeps the values for a Firebase token update and, on invoke, passes them to a customer message
 * manager, returning its result.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

private class UpdateFirebaseTokenResultCoroutine(
    private val deviceId: String,
    private val token: String,
    private val projectId: String,
    private val service: MessagingService
) {
    suspend operator fun invoke(manager: ICustomerMessageManager): Result<String, SecureNetworkingResult.Error> {
        // The three String arguments are matched by position, so swapping them would still
        // compile; only the service's isFollow is sent, read when invoke runs.
        return manager.updateFirebaseToken(
            deviceId, token,
            projectId, service.isFollow
        )
    }

}
