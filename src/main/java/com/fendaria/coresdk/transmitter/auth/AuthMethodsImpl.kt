/*
 * Runs the authentication handshake with a BLE transmitter in four steps. It sends a first
 * challenge keyed by a cached app key or the transmitter id, bonds, sends a second challenge whose
 * reply carries authenticated and bonded flags, and requests a fresh app key. authChallenge hands
 * back an AuthChallenge carrying the key it used and the expected hash, and displayChallenge takes
 * a key and such a challenge to build its own hash command. Each exchange writes to a
 * characteristic of the shared g6Profile and reads the reply as a BleResponse. Cached ids and
 * keys, the logger, the bond strategy and the random source all come from the injected
 * Authentication, and log tags and fixed log texts are assembled at run time rather than written
 * inline.
 */
package com.fendaria.coresdk.transmitter.auth

import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.command.TxOpcode
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada

import java.util.Calendar

import kotlin.text.Charsets

/**
 * Holds no state of its own beyond authentication; each method receives the IBleCommunication to
 * use for that call.
 */
@Suppress(
    "NonAsciiCharacters"
)
internal class AuthMethodsImpl(
    private val authentication: Authentication
) : IAuthMethods {

    /**
     * Sends the authentication challenge to the transmitter.
     * The challenge uses the stored app key when app key metadata is available, else the transmitter id.
     *
     * @param communication : [IBleCommunication]
     * @param crypto : [ICrypto]
     * @return [ChallengeResult]
     */
    override suspend fun authChallenge(communication: IBleCommunication, crypto: ICrypto): ChallengeResult {

        // The tag comes from a helper call given a literal and a key formed by XOR of a runtime
        // value with a constant, truncated to Short; the other methods build their tags the same
        // way.
        val TAG = u860u1acd.`_᫚`("", (_u1ad8u1ada.`ࡡ`() xor 0x1d92).toShort())

        // The message is built by walking the code points of a literal, shifting each one by an
        // amount that depends on a runtime key and its position, and collecting them in a
        // fixed-size IntArray that bounds how many characters can be written.
        authentication.developerLogger.v(TAG, run {
            val shift = (u872u1ada.`ࡡ`() xor 0xa23).toShort()
            val chars = IntArray(15)
            val iterator = u868u861("")
            var length = 0
            while (iterator.`ࡳ`()) {
                val code = iterator.`_ᫎ`()
                val mapper = _u1ac9__2.___58(code)
                // Each code point is lowered by three times the key plus its index; for example,
                // with key 2 the character at index 1 drops by 7.
                chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (shift + shift + shift + length))
                length++
            }
            String(chars, 0, length)
        })

        // Fetch app key metadata
        val appKeyMetadata: AppKeyMetadata? = authentication.g6TxControllerCacheDelegate.appKeyMetadata

        // The branch fixes both the hashing key and the opcode sent: the app key bytes with
        // AppKeyChallenge when metadata is cached, otherwise the UTF-8 bytes of txId with
        // TxIdChallenge.
        val keyAndOpcode: Pair<ByteArray, Byte> = if (appKeyMetadata != null) {
            val first = (_u1acfu1ada.`ࡡ`() xor 0x1a1b).toShort()
            val second = (_u1acfu1ada.`ࡡ`() xor 0x77bd).toShort()
            authentication.developerLogger.v(TAG, _u1aceu1acd.`ࡤ`("", first, second))
            Pair(appKeyMetadata.appKey, AuthOpCodes.AppKeyChallenge.value)
        } else {
            authentication.developerLogger.v(TAG, run {
                val shift = (_u1ad8u1ada.`ࡡ`() xor 0x2a38).toShort()
                val mask = ___15.`ࡡ`
                val chars = IntArray(22)
                val iterator = u868u861("")
                var length = 0
                while (iterator.`ࡳ`()) {
                    val code = iterator.`_ᫎ`()
                    val mapper = _u1ac9__2.___58(code)
                    // Here the shift for each character XORs an entry of a repeating table, chosen
                    // by index modulo the table size, with the key plus the index.
                    chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (mask[length % mask.size].toInt() xor (shift + length)))
                    length++
                }
                String(chars, 0, length)
            })
            Pair(
                authentication.g6TxControllerCacheDelegate.txId.toByteArray(Charsets.UTF_8),
                AuthOpCodes.TxIdChallenge.value
            )
        }

        // takeLast(8) keeps at most the last eight characters of the random string; for
        // single-byte UTF-8 characters this gives an 8-byte challenge.
        val challenge = authentication.authUtils.randomUuidString().takeLast(8).toByteArray(Charsets.UTF_8)
        // The expected hash is computed locally before anything is sent, using the same key chosen
        // above, and is attached to a successful result.
        val challengeHash = crypto.hashChallenge(keyAndOpcode.first, challenge)
        // The command is the opcode byte, then the challenge bytes, then the phone display type
        // byte; with an 8-byte challenge it is 10 bytes long.
        val command = byteArrayOf(keyAndOpcode.second) + challenge + byteArrayOf(DisplayType.Phone.value.toByte())

        try {
            // The authentication characteristic is both the write target and where the reply is
            // awaited, with its own timeout; if write returns anything other than a BleResponse
            // the cast throws, and the catch below turns that into a SystemError.
            val response = communication.write(authentication.g6Profile.authentication, command, authentication.g6Profile.authentication, authentication.g6Profile.authentication.timeoutMillis) as BleResponse

            // A reply without a value ends the exchange with a SystemError before validation.
            val bytes = response.value ?: return SystemError(
                CommunicationError(
                    ""
                )
            )
            // Because this when is an expression without an else branch, its branches cover every
            // ChallengeResult case; display and system results from validate pass through
            // unchanged.
            return when (val result = AuthChallenge.validate(bytes)) {
                is AuthChallengeError -> {
                    val message = result.g6AuthResult.message
                    val prefix = run {
                        val shift = (_u1add_.`ࡡ`() xor 0xc5b6).toShort()
                        val offset = (_u1add_.`ࡡ`() xor 0xc5c2).toShort()
                        val chars = IntArray(36)
                        val iterator = u868u861("")
                        var length = 0
                        while (iterator.`ࡳ`()) {
                            val code = iterator.`_ᫎ`()
                            val mapper = _u1ac9__2.___58(code)
                            chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (shift + length) + offset)
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // A failed challenge is logged at error level, with the g6AuthResult message
                    // appended to a prefix built at run time, and the error result itself is
                    // returned.
                    authentication.developerLogger.e(TAG, "$prefix$message")
                    result
                }
                is AuthChallenge -> {
                    authentication.developerLogger.i(TAG, run {
                        val shift = (_u1acfu1ada.`ࡡ`() xor 0x795c).toShort()
                        val chars = IntArray(34)
                        val iterator = u868u861("")
                        var length = 0
                        while (iterator.`ࡳ`()) {
                            val code = iterator.`_ᫎ`()
                            val mapper = _u1ac9__2.___58(code)
                            chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) + (shift.toInt() xor length))
                            length++
                        }
                        String(chars, 0, length)
                    })
                    // The successful result is given the key actually used and the locally
                    // computed hash, so the caller holds both alongside the transmitter's
                    // challenge data.
                    result.key = keyAndOpcode.first
                    result.challengeHash = challengeHash
                    result
                }
                is DisplayChallenge, is DisplayChallengeError, is SystemError -> result
            }

        } catch (e: Exception) {
            // Any exception from the write, the cast or validation becomes a SystemError carrying
            // the exception message, which may be null.
            return SystemError(
                CommunicationError(
                    e.message
                )
            )
        }
    }

    /**
     * Initiate bonding with peripheral.
     *
     * With [AuthBondStrategy.AppKeyPINNoUserInteraction] a bond request is written and the bond from the
     * peripheral is awaited; with [AuthBondStrategy.Default] the result of [IBleCommunication.bond] is returned.
     *
     * @param communication : [IBleCommunication]
     * @return Bonding status
     */
    override suspend fun bond(communication: IBleCommunication): Boolean {

        // The tag comes from a helper given a literal and two keys, each derived by XOR of the
        // same runtime value with a different constant.
        val TAG = u871u1acd.`_᫙`("", (_u1acfu1ada.`ࡡ`() xor 0xb31).toShort(), (_u1acfu1ada.`ࡡ`() xor 0x27f0).toShort())
        authentication.developerLogger.i(TAG, run {
            val shift = (u872u1ada.`ࡡ`() xor 0x69cb).toShort()
            val chars = IntArray(6)
            val iterator = u868u861("")
            var length = 0
            while (iterator.`ࡳ`()) {
                val code = iterator.`_ᫎ`()
                val mapper = _u1ac9__2.___58(code)
                chars[length] = mapper.`_ᫀ_6`(shift + shift + length + mapper.`ࡨ`(code))
                length++
            }
            String(chars, 0, length)
        })

        // Keep connection alive before attempting to bond
        val defaultTimeout = byteArrayOf(30)
        // The keep-alive command is the opcode followed by a single timeout byte of 30, two bytes
        // in all.
        val keepConnectionAlive = byteArrayOf(AuthOpCodes.KeepConnectionAlive.value) + defaultTimeout
        // This write sits outside any try, so a failure here propagates to the caller instead of
        // returning false; its reply is not read.
        communication.write(authentication.g6Profile.authentication, keepConnectionAlive, authentication.g6Profile.authentication, authentication.g6Profile.authentication.timeoutMillis)

        // Bond with peripheral
        when (authentication.authBondStrategy) {
            is AuthBondStrategy.AppKeyPINNoUserInteraction -> {
                // With this strategy a one-byte bond request is written to the authentication
                // characteristic; with Default the method returns at once, and only a true result
                // from bond() makes it return true.
                val bond = byteArrayOf(AuthOpCodes.RequestBond.value)
                communication.write(authentication.g6Profile.authentication, bond, authentication.g6Profile.authentication, authentication.g6Profile.authentication.timeoutMillis)
            }
            is AuthBondStrategy.Default -> return communication.bond() == true
        }

        // Reached only for the no-user-interaction strategy; true is returned whenever this wait
        // completes without throwing.
        communication.awaitBondFromPeripheral(30L)
        return true
    }

    /**
     * Initiate display challenge with peripheral.
     *
     * The validated response of the display challenge command carries the authentication and bonding status.
     *
     * @param communication : [IBleCommunication]
     * @param key : ByteArray
     * @param challenge : [AuthChallenge]
     * @param crypto : [ICrypto]
     * @return [ChallengeResult]
     */
    override suspend fun displayChallenge(communication: IBleCommunication, key: ByteArray, challenge: AuthChallenge, crypto: ICrypto): ChallengeResult {

        // The tag comes from a helper given a literal and one XOR-derived key.
        val TAG = _u1ac5u1acd.`_᫏`("", (_u1ac1u866.`ࡡ`() xor 0x136c).toShort())

        authentication.developerLogger.i(TAG, run {
            val shift = (_u1ac1u866.`ࡡ`() xor 0x1c54).toShort()
            val chars = IntArray(18)
            val iterator = u868u861("")
            var length = 0
            while (iterator.`ࡳ`()) {
                val code = iterator.`_ᫎ`()
                val mapper = _u1ac9__2.___58(code)
                // Each code point is raised by three times the key plus its index; for example,
                // key 1 at index 4 adds 7.
                chars[length] = mapper.`_ᫀ_6`(shift + shift + shift + length + mapper.`ࡨ`(code))
                length++
            }
            String(chars, 0, length)
        })

        // The hash covers challenge.data under the supplied key, using the same
        // crypto.hashChallenge that produced the hash in authChallenge.
        val hash = crypto.hashChallenge(key, challenge.data)
        // The command is the HashFromDisplay opcode followed by the whole hash, so its length is
        // one plus the hash length.
        val command = byteArrayOf(AuthOpCodes.HashFromDisplay.value) + hash

        try {
            // The write and the reply wait both use the authentication characteristic and its
            // timeout; a reply of another type fails the cast and ends in the catch.
            val response = communication.write(authentication.g6Profile.authentication, command, authentication.g6Profile.authentication, authentication.g6Profile.authentication.timeoutMillis) as BleResponse

            val bytes = response.value ?: return SystemError(
                CommunicationError(
                    ""
                )
            )
            // As in authChallenge, the when covers every result case and returns the validated
            // value; only the two display cases add logging.
            return when (val displayChallenge = DisplayChallenge.validate(bytes)) {
                is DisplayChallengeError -> {
                    val message = displayChallenge.g6AuthResult.message
                    val prefix = run {
                        val shift = (_u866_6.`ࡡ`() xor 0x119f).toShort()
                        val offset = (_u866_6.`ࡡ`() xor 0x4d77).toShort()
                        val chars = IntArray(39)
                        val iterator = u868u861("")
                        var length = 0
                        while (iterator.`ࡳ`()) {
                            val code = iterator.`_ᫎ`()
                            val mapper = _u1ac9__2.___58(code)
                            chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (shift + length) - offset)
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // Display challenge failures are logged at warning level, not at the error
                    // level authChallenge uses.
                    authentication.developerLogger.w(TAG, "$prefix$message")
                    displayChallenge
                }
                is DisplayChallenge -> {
                    val authenticatedLabel = run {
                        val shift = (_u1add_.`ࡡ`() xor 0x8718).toShort()
                        val chars = IntArray(43)
                        val iterator = u868u861("")
                        var length = 0
                        while (iterator.`ࡳ`()) {
                            val code = iterator.`_ᫎ`()
                            val mapper = _u1ac9__2.___58(code)
                            chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (shift + length))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    val bondedLabel = run {
                        val shift = (u872u1ada.`ࡡ`() xor 0x154e).toShort()
                        val factor = (u872u1ada.`ࡡ`() xor 0x2bba).toShort()
                        val chars = IntArray(9)
                        val iterator = u868u861("")
                        var length = 0
                        while (iterator.`ࡳ`()) {
                            val code = iterator.`_ᫎ`()
                            val mapper = _u1ac9__2.___58(code)
                            // Here each character is lowered by its index times one key, XOR the
                            // other key; for example, index 2, factor 3 and shift 1 give (6 xor 1)
                            // = 7.
                            chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - ((length * factor) xor shift.toInt()))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // Both flags are logged between two labels built at run time, and the
                    // DisplayChallenge is returned so the caller can read authenticated and
                    // bonded.
                    authentication.developerLogger.i(TAG, "$authenticatedLabel${displayChallenge.authenticated}$bondedLabel${displayChallenge.bonded}")
                    displayChallenge
                }
                is AuthChallenge, is AuthChallengeError, is SystemError -> displayChallenge
            }

        } catch(e: Exception)  {
            // Exceptions become a SystemError with the exception message, as in authChallenge.
            return SystemError(
                CommunicationError(
                    e.message
                )
            )
        }
    }

    /**
     * Request app keys from transmitter
     *
     * @param communication : [IBleCommunication]
     * @param systemTime : [SystemTimeProtocol]
     * @return [AppKeyInfo], or null when the key is not accepted or the exchange fails
     */
    override suspend fun requestNewAppKeys(
        communication: IBleCommunication,
        systemTime: SystemTimeProtocol
    ): AppKeyInfo? {

        // The tag is built with a loop that adds the key plus the index to each code point.
        val TAG = run {
            val shift = (_u866_6.`ࡡ`() xor 0x6bab).toShort()
            val chars = IntArray(14)
            val iterator = u868u861("")
            var length = 0
            while (iterator.`ࡳ`()) {
                val code = iterator.`_ᫎ`()
                val mapper = _u1ac9__2.___58(code)
                chars[length] = mapper.`_ᫀ_6`(shift + length + mapper.`ࡨ`(code))
                length++
            }
            String(chars, 0, length)
        }
        authentication.developerLogger.i(TAG, run {
            val shift = (u872u1ada.`ࡡ`() xor 0x5ee9).toShort()
            val chars = IntArray(19)
            val iterator = u868u861("")
            var length = 0
            while (iterator.`ࡳ`()) {
                val code = iterator.`_ᫎ`()
                val mapper = _u1ac9__2.___58(code)
                chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (shift + shift + shift + length))
                length++
            }
            String(chars, 0, length)
        })

        // 1. Randomly generate a 16 character string to act as the app key
        val key = authentication.authUtils.randomUuidString().takeLast(16).toByteArray(Charsets.UTF_8)
        // takeLast(16) keeps at most sixteen characters; with single-byte characters the command
        // is the ChangeAppLevelKey opcode plus 16 key bytes, 17 in all.
        val command = byteArrayOf(TxOpcode.ChangeAppLevelKey.value) + key

        try {

            // 2. Subscribe to the control point characteristic
            communication.subscribe(authentication.g6Profile.controlPoint)

            // 3. Write the key to the transmitter
            val response = communication.write(authentication.g6Profile.controlPoint, command, authentication.g6Profile.controlPoint, authentication.g6Profile.controlPoint.timeoutMillis) as BleResponse
            // The label comes from a helper, and the raw reply, or null, is then logged through
            // contentToString before any check.
            val responseLabel = _u1aceu1acd.`ࡤ`("", (u872u1ada.`ࡡ`() xor 0x573c).toShort(), (u872u1ada.`ࡡ`() xor 0x4ed7).toShort())
            authentication.developerLogger.v(TAG, "$responseLabel${response.value?.contentToString()}")

            // 4. The expected response is the [TxOpcode.AppLevelKeyAccepted] opcode
            val crc = response.value!!
            // Only the first reply byte is checked. A null value throws at the assertion above and
            // an empty array throws in first(); both reach the catch and yield null.
            if (crc.first() != TxOpcode.AppLevelKeyAccepted.value) {
                val rejectedLabel = run {
                    val shift = (u872u1ada.`ࡡ`() xor 0x379d).toShort()
                    val mask = ___15.`ࡡ`
                    val chars = IntArray(44)
                    val iterator = u868u861("")
                    var length = 0
                    while (iterator.`ࡳ`()) {
                        val code = iterator.`_ᫎ`()
                        val mapper = _u1ac9__2.___58(code)
                        chars[length] = mapper.`_ᫀ_6`(mapper.`ࡨ`(code) - (mask[length % mask.size].toInt() xor (shift + length)))
                        length++
                    }
                    String(chars, 0, length)
                }
                authentication.developerLogger.i(TAG, "$rejectedLabel${crc.first()}")
                // A rejection logs the returned byte and returns null without throwing, so the
                // return value alone does not tell it apart from a failed exchange.
                return null
            }

            // 5. App key is valid for 24 hours after the transmitter's system time
            val expiresAfter = Calendar.getInstance()
            // The expiry is anchored to the transmitter's clock from systemTime.date(), not to the
            // phone's current time.
            expiresAfter.time = systemTime.date()
            // Adding 24 to HOUR_OF_DAY carries over into the date; for example, 22:00 on one day
            // becomes 22:00 on the next.
            expiresAfter.add(Calendar.HOUR_OF_DAY, 24)
            // The returned AppKeyInfo pairs the exact key bytes that were written with that
            // expiry; this method does not store it in the cache.
            return AppKeyInfo(key, expiresAfter.time)
        } catch (e: Exception) {
            // Exceptions from subscribe, write, the cast, the null assertion or first() are logged
            // at info level with their message and turned into null.
            val message = e.message
            val errorLabel = run {
                val shift = (_u866_6.`ࡡ`() xor 0x2361).toShort()
                val chars = IntArray(26)
                val iterator = u868u861("")
                var length = 0
                while (iterator.`ࡳ`()) {
                    val code = iterator.`_ᫎ`()
                    val mapper = _u1ac9__2.___58(code)
                    chars[length] = mapper.`_ᫀ_6`((length xor shift.toInt()) + mapper.`ࡨ`(code))
                    length++
                }
                String(chars, 0, length)
            }
            authentication.developerLogger.i(TAG, "$errorLabel$message")
            return null
        }
    }
}
