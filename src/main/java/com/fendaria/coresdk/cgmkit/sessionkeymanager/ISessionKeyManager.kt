package com.fendaria.coresdk.cgmkit.sessionkeymanager

/**
 * Holds the current session keys, refreshes them from the server and deletes them. A refresh waits
 * for the server as long as the SDK's other server requests do unless told otherwise.
 */
interface ISessionKeyManager {
    suspend fun getSessionKeys(): SessionKeyData?

    suspend fun refreshSessionKeys(networkTimeoutMillis: Long = 16_000L): SessionKeyResult

    suspend fun deleteSessionKeys(): Boolean
}
