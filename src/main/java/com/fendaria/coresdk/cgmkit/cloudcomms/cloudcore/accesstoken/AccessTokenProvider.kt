package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.accesstoken

import com.fendaria.cgmfoundation.dexfoundation.Injectable

/**
 * Gives a valid access token for server requests, refreshing it when needed; null when there is none.
 */
interface AccessTokenProvider : Injectable {
    suspend fun retrieveToken(): String?
}
