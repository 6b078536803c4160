package com.fendaria.coresdk.cgmkit.sessionkeymanager

/**
 * Holds the current session keys, refreshes them from the server and deletes them.
 */
interface ISessionKeyManager {
    suspend fun getSessionKeys(): SessionKeyData?

    suspend fun refreshSessionKeys(networkTimeoutMillis: Long): SessionKeyResult

    suspend fun deleteSessionKeys(): Boolean
}
