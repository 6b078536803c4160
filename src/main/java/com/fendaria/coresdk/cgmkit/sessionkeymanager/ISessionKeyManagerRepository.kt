package com.fendaria.coresdk.cgmkit.sessionkeymanager

/**
 * Persists the session keys.
 */
interface ISessionKeyManagerRepository {
    suspend fun getSessionKeyData(): SessionKeyData?

    suspend fun saveSessionKeyData(sessionKeyData: SessionKeyData)

    suspend fun clearSessionKeyData(): Boolean
}
