/*
 * Runs transmitter authentication over a BLE link and reports the outcome as a G6AuthResult. When
 * no app key is cached and the authentication data characteristic accepts write-without-response,
 * a key is first negotiated with EC-JPAKE and cached. Next come the challenge and display steps
 * through authMethods, then bonding if the transmitter is not yet bonded. The cached
 * appKeyMetadata is shared state: authenticate reads and writes it, the retry path clears it, and
 * keyExchange refreshes it for transmitters without write-without-response support. isBonded
 * records the bonding outcome of the latest authenticate call.
 */
package com.fendaria.coresdk.transmitter.auth

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.blecommunication.BleCharacteristicProperty
import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.AuthFailureCode
import com.fendaria.coresdk.transmitter.G6Profile
import com.fendaria.coresdk.transmitter.auth.executors.ECJPakeExecutor
import com.fendaria.coresdk.transmitter.log.DeveloperLogger
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.coresdk.transmitter.util.Err
import com.fendaria.coresdk.transmitter.util.Ok
import com.fendaria.coresdk.transmitter.util.Result
import org.spongycastle.crypto.digests.SHA256Digest

/**
 * Holds the cache, profile, logger and crypto collaborators used by the whole authentication flow.
 * crypto and authUtils are var, so they can be replaced after construction.
 */
@ExperimentalUnsignedTypes
class Authentication(
    internal val g6TxControllerCacheDelegate: G6TxControllerCacheDelegate,
    internal val g6Profile: G6Profile,
    internal val developerLogger: IDeveloperLogger = DeveloperLogger(),
    internal var crypto: ICrypto = Crypto(),
    internal var authUtils: IAuthUtils = AuthUtils(),
    internal val authBondStrategy: AuthBondStrategy = AuthBondStrategy.Default,
){
    /**
     * Set only inside authenticate. It is reset to false once the display challenge answers, and
     * set to true only when the transmitter reports it is bonded or bonding succeeds.
     */
    internal var isBonded = false
        private set

    internal var txReportedIsBonded = false
        private set

    /**
     * Each call builds a fresh AuthMethodsImpl bound to this instance, so no state is kept between
     * calls here. Because the property is var, another IAuthMethods can replace it.
     */
    internal var authMethods: IAuthMethods = object : IAuthMethods {
        override suspend fun authChallenge(communication: IBleCommunication, crypto: ICrypto): ChallengeResult {
            return AuthMethodsImpl(this@Authentication).authChallenge(communication, crypto)
        }

        override suspend fun displayChallenge(
            communication: IBleCommunication,
            key: ByteArray,
            challenge: AuthChallenge,
            crypto: ICrypto
        ): ChallengeResult {
            return AuthMethodsImpl(this@Authentication).displayChallenge(communication, key, challenge, crypto)
        }

        override suspend fun bond(communication: IBleCommunication): Boolean {
            return AuthMethodsImpl(this@Authentication).bond(communication)
        }

        override suspend fun requestNewAppKeys(
            communication: IBleCommunication,
            systemTime: SystemTimeProtocol
        ): AppKeyInfo? {
            return AuthMethodsImpl(this@Authentication).requestNewAppKeys(communication, systemTime)
        }
    }

    /**
     * Subscribes to the authentication characteristic, then optionally generates an app key, runs
     * the challenge and display steps, and bonds if needed. Problems come back as G6AuthResult
     * subtypes rather than exceptions.
     */
    suspend fun authenticate(
        communication: IBleCommunication
    ) : G6AuthResult {
        try {
            communication.subscribe(g6Profile.authentication)
            // A new app key is only negotiated when none is cached and the transmitter supports it
            val shouldGenerateAppKey = this.g6TxControllerCacheDelegate.appKeyMetadata == null && isWriteWithoutResponseSupported(communication)

            if (shouldGenerateAppKey) {
                // Notifications on the authentication data characteristic are enabled before the
                // EC-JPAKE exchange, which runs over that characteristic.
                communication.subscribe(g6Profile.authenticationData, SubscriptionType.Notifications)
                val result = generateNewAppKeyUsingPake(communication)
                // An Ok result with a null key leaves the cache untouched, and the flow continues
                // to the challenge.
                if(result is Ok) {
                    val key = result.value
                    if(key != null) {
                        developerLogger.v(TAG, "${key.size}")
                        this.g6TxControllerCacheDelegate.appKeyMetadata = AppKeyMetadata(key)
                    }
                } else if (result is Err) {
                    val error = result.error
                    developerLogger.e(TAG, "${error.javaClass.name}${error.message}")
                    return error
                }
            }
            // The challenge steps run whether or not a key was just generated.
            val challengeResult = authMethods.authChallenge(communication, crypto)
            if (challengeResult is AuthChallenge) {
                val challengeDisplayResult = authMethods.displayChallenge(communication, challengeResult.key, challengeResult, crypto)
                if (challengeDisplayResult is DisplayChallenge) {
                    this.isBonded = false
                    if (challengeDisplayResult.authenticated) {
                        // The transmitter can report success and still fail here: the computed
                        // hash and the challenge hash must match byte for byte.
                        if (!challengeResult.hash.contentEquals(challengeResult.challengeHash)) {
                            developerLogger.e(TAG, "")
                            return HashMismatch()
                        }
                        if (challengeDisplayResult.bonded) {
                            this.isBonded = true
                            developerLogger.i(TAG, "")
                        } else {
                            developerLogger.d(TAG, "")
                            try {
                                // With this strategy the PIN comes from the cached app key, and
                                // the `!!` throws if no key is cached at this point.
                                if (authBondStrategy is AuthBondStrategy.AppKeyPINNoUserInteraction) {
                                    developerLogger.i(TAG, "")
                                    val pairingPin = extractPairingPinFromAppKey(this.g6TxControllerCacheDelegate.appKeyMetadata!!)
                                    communication.setAutoSetPinCode(pairingPin)
                                }
                                if (authMethods.bond(communication)) {
                                    this.isBonded = true
                                    developerLogger.i(TAG, "")
                                } else {
                                    developerLogger.i(TAG, "")
                                    return BondError("")
                                }
                            } catch (e: BleException) {
                                return CommunicationError(e.message)
                            }
                        }
                    }
                    else {
                        // With a cached key, a failed challenge goes through the retry path, which
                        // clears that key.
                        if(this.g6TxControllerCacheDelegate.appKeyMetadata != null) {
                            return retryAuthenticationWithTxId(communication, challengeDisplayResult.failureCode)
                        }
                        // Without a cached key, the failure code maps straight to a result. Any
                        // code not listed becomes a generic G6AuthError.
                        when (challengeDisplayResult.failureCode) {
                            AuthFailureCode.ChallengeMismatch -> return HashMismatch()
                            AuthFailureCode.DeviceTypeRestriction -> return DeviceSlotTakenError()
                            AuthFailureCode.NoAppKey -> return TransmitterLostKey()
                            else -> return G6AuthError("")
                        }
                    }
                } else if(challengeDisplayResult is DisplayChallengeError) {
                    return G6AuthError(challengeDisplayResult.g6AuthResult.message.orEmpty())
                }
                // Also reached when the display result is neither DisplayChallenge nor
                // DisplayChallengeError.
                return G6AuthSuccess()
            } else if(challengeResult is AuthChallengeError) {
                // A challenge error with a cached key also takes the retry path, with no failure
                // code, so it ends as G6AuthError when write-without-response is supported.
                if(this.g6TxControllerCacheDelegate.appKeyMetadata != null) {
                    return retryAuthenticationWithTxId(communication, null)
                } else {
                    return challengeResult.g6AuthResult
                }
            }
            // Fallback when the challenge result is neither AuthChallenge nor AuthChallengeError.
            return CommunicationError("")
        } finally {
            // Runs on every return and on exceptions that leave the method.
            developerLogger.i(TAG, "")
        }
    }

    /**
     * In both branches the cached key is dropped. Without write-without-response support,
     * authenticate is called again at once. With the cache now empty, that nested call skips both
     * retry branches unless a key is cached again in between. With support, the failure is mapped
     * and returned, and the next authenticate call will negotiate a new key with EC-JPAKE.
     */
    private suspend fun retryAuthenticationWithTxId(communication: IBleCommunication, failureCode: AuthFailureCode?) : G6AuthResult {
        if (!isWriteWithoutResponseSupported(communication)) {
            developerLogger.i(TAG, "")
            this.g6TxControllerCacheDelegate.appKeyMetadata = null
            return authenticate(communication)
        }
        developerLogger.i(TAG, "")
        this.g6TxControllerCacheDelegate.appKeyMetadata = null
        developerLogger.v(TAG, "$failureCode")

        when (failureCode) {
            AuthFailureCode.ChallengeMismatch -> return HashMismatch()
            AuthFailureCode.DeviceTypeRestriction -> return DeviceSlotTakenError()
            AuthFailureCode.NoAppKey -> return TransmitterLostKey()
            else -> return G6AuthError("")
        }
    }


    /**
     * The transmitter ID is passed to the executor as a string.
     */
    private suspend fun generateNewAppKeyUsingPake(communication: IBleCommunication) : Result<ByteArray, G6AuthResult> {
        developerLogger.i(TAG, "")
        return ECJPakeExecutor(
            communication,
            g6Profile,
            "${g6TxControllerCacheDelegate.txId}",
            developerLogger,
        ).execute()
    }

    /**
     * The result decides between EC-JPAKE key generation in authenticate and the app key refresh
     * in keyExchange.
     */
    private fun isWriteWithoutResponseSupported(communication: IBleCommunication): Boolean {
        val supported = communication.supports(g6Profile.authenticationData, BleCharacteristicProperty.PropertyWriteNoResponse)
        developerLogger.i(TAG, "$supported")
        return supported
    }

    /**
     * Hashes the app key with SHA-256 and reads the first four hash bytes as an unsigned
     * little-endian 32-bit value. It then keeps the value modulo 1,000,000. For example, hash
     * bytes 01 02 03 04 give 0x04030201 = 67305985, so the PIN is "305985".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun extractPairingPinFromAppKey(appKeyMetadata: AppKeyMetadata): String {
        // Create a new SHA-256 digest
        val digest = SHA256Digest()

        // Update the digest with the app key
        val appKey = appKeyMetadata.appKey
        digest.update(appKey, 0, appKey.size)

        // Prepare a 32-byte array to store the digest result
        val hashResult = ByteArray(32)

        // Finalize the digest and store the result
        digest.doFinal(hashResult, 0)

        // Get the first four bytes of the hash and convert them to a long
        val value = ((hashResult[3].toLong() and 0xffL) shl 24) or
                ((hashResult[2].toLong() and 0xffL) shl 16) or
                ((hashResult[1].toLong() and 0xffL) shl 8) or
                (hashResult[0].toLong() and 0xffL)

        // Calculate the pairing PIN by taking the value modulo 1,000,000
        var pairingPin = (value % 1000000).toString()

        // Pad the pairing PIN on the left to 6 characters
        while (pairingPin.length < 6) {
            pairingPin = "" + pairingPin
        }
        return pairingPin
    }

    /**
     * Used only for transmitters without write-without-response support, which get app keys from
     * requestNewAppKeys rather than from EC-JPAKE.
     */
    suspend fun keyExchange(communication: IBleCommunication, systemTime: SystemTimeProtocol) {
        if(isWriteWithoutResponseSupported(communication)) {
            return
        }
        developerLogger.i(TAG, "")
        val nowMillis = systemTime.date().time
        val cacheDelegate = g6TxControllerCacheDelegate
        val appKeyMetadata = cacheDelegate.appKeyMetadata
        // A key counts as valid up to and including its expiration instant. If the expiration
        // equals now, the key is still used.
        if (appKeyMetadata != null && appKeyMetadata.appKeyExpirationMillis >= nowMillis) {
            return
        }
        val appKeyInfo = authMethods.requestNewAppKeys(communication, systemTime)
        if (appKeyInfo != null) {
            developerLogger.i(TAG, "")
            // The key's expiration is stored in milliseconds. If requestNewAppKeys returns null,
            // the old or empty cache entry stays.
            cacheDelegate.appKeyMetadata = AppKeyMetadata(appKeyInfo.key, appKeyInfo.expirationDate.time)
        }
    }

    /**
     * Concatenates formatHexByte output for each byte with no separator. An empty array gives an
     * empty string.
     */
    fun ByteArray.toHexString(): String {
        return this.joinToString("") { formatHexByte(it) }
    }

    companion object {
        const val APOLLO_G6_BOND_TIMEOUT_SECONDS = 30L
        const val KEEP_ALIVE_SECONDS = 30
        const val TAG = ""

        @JvmStatic
        fun formatHexByte(b: Byte): String = String.format("", b)
    }

}
