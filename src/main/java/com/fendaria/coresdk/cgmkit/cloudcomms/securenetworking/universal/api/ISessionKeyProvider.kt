package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SessionKeys

/**
 * Gives secure networking the current session keys and refreshes them on request.
 */
interface ISessionKeyProvider {
    suspend fun getSessionKeys(): SessionKeys?

    suspend fun refreshSessionKeys(): Boolean
}
