/*
 * Declares suspending calls that fetch all platform connections, or one by id and type, each
 * returning an optional string or a secure networking error.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

interface IPlatformConnectionsManager {
    suspend fun getPlatformConnections(): Result<String?, SecureNetworkingResult.Error>
    suspend fun getPlatformConnection(connectionId: String, connectionType: String): Result<String?, SecureNetworkingResult.Error>
}
