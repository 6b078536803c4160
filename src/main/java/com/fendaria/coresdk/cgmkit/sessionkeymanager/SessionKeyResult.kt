package com.fendaria.coresdk.cgmkit.sessionkeymanager

/**
 * The outcome of a session key request: the new keys, or what kind of failure stopped it.
 */
sealed class SessionKeyResult {
    data class Success(val sessionKeys: SessionKeyData) : SessionKeyResult()

    data class Error(
        val type: ErrorType,
        val exception: Throwable? = null,
        val message: String? = null
    ) : SessionKeyResult()

    enum class ErrorType {
        Authentication,
        Networking,
        Timeout,
        Processing,
        Persistence
    }
}
