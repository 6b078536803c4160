/*
 * Stores one enabled flag and, when invoked with a customer message manager, forwards it to the
 * manager's CEP notification settings update and returns its result.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

private class UpdateCEPNotificationSettingsCoroutine(
    private val isEnabled: Boolean
) {
    suspend operator fun invoke(manager: ICustomerMessageManager): Result<String, SecureNetworkingResult.Error> {
        return manager.updateCEPNotificationSettings(isEnabled)
    }

}
