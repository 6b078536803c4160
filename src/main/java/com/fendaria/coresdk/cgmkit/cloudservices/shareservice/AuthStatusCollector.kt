/*
 * Reacts to each emitted AuthStatus by refreshing the service's data-share permission. When server
 * access is granted and runtime information is still pending, it sends that information through
 * the UDP server manager. A success clears the pending flag so later emissions skip the send. A
 * failure leaves the flag set, so the next emission retries, and hands the result and a built
 * message to the service's error-log check. The emitted value itself is never read.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters

import kotlinx.coroutines.flow.FlowCollector

internal class AuthStatusCollector(
    private val service: ShareService
) : FlowCollector<AuthStatus> {

    override suspend fun emit(value: AuthStatus) {
        // Runs on every emission, whether or not anything is sent afterwards.
        service.checkDataSharePermissionAndUpdateStatus()

        if (service.authManager.isServerAccessGranted &&
            service.shouldSendRuntimeInformation
        ) {
            val result = service.UDPServerManager.updateRuntimeInformation(
                service.runtimeInformation
            )

            if (result is Result.Success) {
                service.shouldSendRuntimeInformation = false
            } else {
                // Decode the log message from its encoded form
                val first = StateRegisters.getValue()
                val key1 = (first.inv() and 0x60e9 or (0x60e9.inv() and first)).toShort()
                val second = StateRegisters.getValue()
                val key2 = ((second.inv() or 0xffffc390.toInt()) and (second or 0x3c6f)).toShort()
                val codes = IntArray(47)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCode()
                    val charset = CharacterSet.of(code)
                    // Each code is mapped to its index within its own character set, shifted by
                    // key2 minus key1 minus its position, and mapped back within that set.
                    codes[count] = charset.fromIndex(charset.toIndex(code) - (key1 + count) + key2)
                    count++
                }
                // Only the first count entries form the message, so unused slots of the 47-entry
                // array are left out.
                service.checkResultForErrorLogs(result, String(codes, 0, count))
            }
        }
    }
}
