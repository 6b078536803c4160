package com.fendaria.coresdk.cgmkit.sessionkeymanager

import java.util.UUID

/**
 * Requests new session keys from the server.
 */
interface ISessionKeyProvider {
    suspend fun fetchSessionKeys(sessionId: UUID, hardwareId: UUID, timeoutMillis: Long): SessionKeyResult
}
