/*
 * Keeps the current session key data in memory, backed by a repository, and fetches new keys
 * through a provider. At construction the stored data is loaded synchronously under a mutex shared
 * by all instances. refreshSessionKeys lets at most one fetch run at a time across instances, and
 * callers arriving while it is active await the same Deferred. A successful fetch is saved to the
 * repository before it replaces the in-memory keys, and a DBError from that save becomes a
 * Persistence error result.
 */
package com.fendaria.coresdk.cgmkit.sessionkeymanager

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionKeyManager internal constructor(
    private val developerLogger: IDeveloperLogger,
    private val sessionKeyRepo: ISessionKeyManagerRepository,
    private val sessionKeyProvider: ISessionKeyProvider,
    private val coroutineScope: CoroutineScope
) : ISessionKeyManager {

    /**
     * Builds a PKISessionKeyProvider from the logger and network manager, so callers supply
     * networking instead of a provider.
     */
    constructor(
        developerLogger: IDeveloperLogger,
        sessionKeyRepo: ISessionKeyManagerRepository,
        secureNetworkManager: SecureNetworkManager,
        coroutineScope: CoroutineScope
    ) : this (
        developerLogger = developerLogger,
        sessionKeyRepo = sessionKeyRepo,
        sessionKeyProvider = PKISessionKeyProvider(developerLogger, secureNetworkManager),
        coroutineScope = coroutineScope
    )

    private companion object {
        private const val TAG = ""
        // Living in the companion object, this mutex serializes reads, deletes and refresh setup
        // across every instance, not just within one.
        private val mutex = Mutex()

        // Shared by all instances so that only one session key request runs at a time
        private var activeSessionKeyRequest: Deferred<SessionKeyResult>? = null
    }

    /**
     * runBlocking holds the constructing thread until the repository read finishes, so the
     * property is set before any other member can be used.
     */
    internal var sessionKeys: SessionKeyData? = runBlocking {
        mutex.withLock {
            val data = sessionKeyRepo.getSessionKeyData()
            if (data != null) {
                developerLogger.i(TAG, "" + data.sessionId)
            } else {
                developerLogger.i(TAG, "")
            }
            data
        }
    }
        private set

    override suspend fun deleteSessionKeys(): Boolean {
        mutex.withLock {
            // In-memory keys are dropped first; the return value reflects only whether the
            // repository clear succeeded.
            sessionKeys = null

            return sessionKeyRepo.clearSessionKeyData()
        }
    }

    override suspend fun getSessionKeys(): SessionKeyData? {
        mutex.withLock {
            return sessionKeys
        }
    }

    override suspend fun refreshSessionKeys(networkTimeoutMillis: Long): SessionKeyResult {
        var deferred: Deferred<SessionKeyResult>

        // The lock covers only choosing or starting the request; awaiting happens after release,
        // so other callers can join meanwhile.
        mutex.withLock {
            // Reuse a request that is still running instead of starting another one
            deferred = activeSessionKeyRequest?.takeIf { it.isActive } ?: run {
                val sessionKeyRequest = coroutineScope.async {
                    val mobileId = UUID.randomUUID()
                    // A cached hardwareId is kept across refreshes, and a random one is made only
                    // when no keys are cached; mobileId is new on every fetch.
                    val hardwareId = sessionKeys?.hardwareId ?: UUID.randomUUID()
                    var sessionKeyResult =
                        sessionKeyProvider.fetchSessionKeys(mobileId, hardwareId, networkTimeoutMillis)

                    sessionKeyResult = when (sessionKeyResult) {
                        is SessionKeyResult.Success -> {
                            try {
                                // Because saving comes first, a DBError leaves the previous
                                // in-memory keys unchanged.
                                sessionKeyRepo.saveSessionKeyData(sessionKeyResult.sessionKeys)
                                sessionKeys = sessionKeyResult.sessionKeys
                                developerLogger.i(TAG, "" + sessionKeys?.sessionId)
                                sessionKeyResult
                            } catch (e: DBError) {
                                SessionKeyResult.Error(
                                    type = SessionKeyResult.ErrorType.Persistence,
                                    exception = e,
                                    message = e.message
                                ).also {
                                    developerLogger.e(TAG, it.type.name + "" + it.message)
                                }
                            }
                        }
                        is SessionKeyResult.Error -> {
                            developerLogger.e(
                                TAG,
                                sessionKeyResult.type.name + "" + sessionKeyResult.message
                            )
                            sessionKeyResult
                        }
                    }
                    // Clearing the shared slot lets the next refresh start a new fetch; the
                    // isActive check also skips a request that has already finished.
                    activeSessionKeyRequest = null
                    sessionKeyResult
                }
                activeSessionKeyRequest = sessionKeyRequest
                sessionKeyRequest
            }
        }

        // Every caller that joined the same request receives the same result object.
        return deferred.await()
    }
}
