/*
 * Runs one side of an EC J-PAKE password-authenticated key exchange against one named peer,
 * handing the curve math to ECJPake and byte parsing to the payload factory. The constructor
 * resolves the curve, converts the password to bytes, checks the names and password, and makes two
 * local key pairs. Callers go through the three phases in order: two round 1 payloads each way,
 * then one round 2 payload each way, and only then computeSharedSecret. Flags and nullable peer
 * keys enforce this order by throwing IllegalStateException when a step comes too early, or when a
 * round is verified again after it has completed.
 */
package com.fendaria.coresdk.dexcomsecurity.ecjpake

import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada

import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec
import org.spongycastle.math.ec.ECPoint

/** EC J-PAKE participant that runs both key exchange rounds against one peer. */
class ECJPakeParticipant : IECJPakeParticipant {
    override val participantName: String
    override val otherParticipantName: String
    /**
     * Curve parameters resolved from the curve name; the key pair factory and ECJPake are both
     * built from them.
     */
    private val curveParameterSpec: ECNamedCurveParameterSpec
    private val payloadFactory: IECJPakePayloadFactory
    private val ecJake: ECJPake
    /**
     * UTF-8 bytes of the password; the password getter returns this same array.
     */
    private val passwordBytes: ByteArray
    override val payloadSize: Int
    /**
     * Two local key pairs: keyPair1 backs the round 1 phase 0 payload and keyPair2 the phase 1
     * payload, and both are reused in round 2 and in the secret.
     */
    private var keyPair1: ECKeyPair
    private var keyPair2: ECKeyPair
    /**
     * True only after two peer round 1 payloads have verified and filled both peer key slots.
     */
    override val round1Complete: Boolean
        get() { return peerPublicKeyOne != null && peerPublicKeyTwo != null }
    /**
     * Set when a round 2 payload is created; round2Complete also needs the peer's round 2 payload
     * to verify.
     */
    private var round2Sent = false
    override val round2Complete: Boolean
        get() { return round2Sent && round2Verified }
    /**
     * Stays false after a failed round 2 check, so the peer's round 2 payload can be verified
     * again.
     */
    private var round2Verified = false
    /**
     * Peer public keys from round 1, in the order the payloads verified, and then from round 2;
     * each stays null until its payload passes.
     */
    private var peerPublicKeyOne: ECPoint?
    private var peerPublicKeyTwo: ECPoint?
    private var peerSharedPublicKey: ECPoint?
    override val ecJPakePhases: List<IECJPakePhase>
    override val password: ByteArray
        get() { return passwordBytes }

    /**
     * Takes the peer's name from role.otherRole() and the curve from roleCurveName().
     */
    constructor(role: ECJPakeRole, password: String)
            : this(role.participantName, role.otherRole().participantName, password, roleCurveName())
    /**
     * Same as the main constructor, but with the curve from defaultCurveName().
     */
    constructor(participantName: String, otherParticipantName: String, password: String)
            : this(participantName, otherParticipantName, password, defaultCurveName())

    constructor(
        participantName: String, otherParticipantName: String, password: String,
        curveName: String
    ) {
        this.participantName = participantName
        this.otherParticipantName = otherParticipantName
        // The curve is resolved and the factories are built before the name and password checks
        // below run.
        curveParameterSpec = ECNamedCurveTable.getParameterSpec(curveName)
        payloadFactory = ECJPakePayloadFactory(curveName)
        ecJake = ECJPake(curveParameterSpec, payloadFactory)
        // String.toByteArray() defaults to UTF-8, so "abc" becomes 3 bytes.
        passwordBytes = password.toByteArray()
        payloadSize = payloadFactory.payloadSize
        // Empty names, an empty password, or two equal names fail with IllegalArgumentException.
        // Each message is built only when its check fails.
        require(participantName.isNotEmpty()) {
            ___15.`___58`("", (_u1add_.`ࡡ`() xor 0xfe87).toShort())
        }
        require(otherParticipantName.isNotEmpty()) {
            ___15.`ࡦ`("", (u861_.`ࡡ`() xor 0xf0ac).toShort())
        }
        require(password.isNotEmpty()) {
            _u1adcu1acd.`_᫉`(
                "", (u861_.`ࡡ`() xor 0xc833).toShort(), (u861_.`ࡡ`() xor 0xad44).toShort()
            )
        }
        require(participantName != otherParticipantName) {
            // Message text is decoded at runtime.
            val key = (u861_.`ࡡ`() xor 0xe2cc).toShort()
            val codes = IntArray(35)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val codePoint = reader.`_ᫎ`()
                val codec = _u1ac9__2.`___58`(codePoint)
                codes[index] = codec.`_ᫀ_6`(key + index + codec.`ࡨ`(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        // Both pairs come from one factory on the same curve, so they share the curve with the
        // peer's keys.
        val pairFactory = ECKeyPairFactory(curveParameterSpec)
        keyPair1 = pairFactory.create()
        keyPair2 = pairFactory.create()
        peerPublicKeyOne = null
        peerPublicKeyTwo = null
        peerSharedPublicKey = null
        // Phases in protocol order: indexes 0 and 1 are round 1 (one per local key pair) and index
        // 2 is round 2. Both round 1 phases verify through the same method, which fills whichever
        // peer key slot is still empty.
        ecJPakePhases = listOf<IECJPakePhase>(
            object : IECJPakePhase {
                override fun createPayload(): IECJPakePayload { return createRound1Phase0Payload() }
                override fun verifyPayload(payload: IECJPakePayload): Boolean { return verifyRound1Payload(payload) }
                override fun verifyPayload(payload: ByteArray): Boolean { return verifyRound1Payload(payload) }
            },
            object : IECJPakePhase {
                override fun createPayload(): IECJPakePayload { return createRound1Phase1Payload() }
                override fun verifyPayload(payload: IECJPakePayload): Boolean { return verifyRound1Payload(payload) }
                override fun verifyPayload(payload: ByteArray): Boolean { return verifyRound1Payload(payload) }
            },
            object : IECJPakePhase {
                override fun createPayload(): IECJPakePayload { return createRound2Phase2Payload() }
                override fun verifyPayload(payload: IECJPakePayload): Boolean { return verifyRound2Payload(payload) }
                override fun verifyPayload(payload: ByteArray): Boolean { return verifyRound2Payload(payload) }
            })
    }

    override fun createRound1Phase0Payload(): IECJPakePayload {
        return ecJake.createRound1Payload(keyPair1, participantName)
    }

    override fun createRound1Phase1Payload(): IECJPakePayload {
        return ecJake.createRound1Payload(keyPair2, participantName)
    }

    /**
     * Checks the payload against the peer's name. Two successful calls complete round 1, and a
     * third call throws IllegalStateException. A failed check changes no state.
     */
    override fun verifyRound1Payload(payload: IECJPakePayload): Boolean {
        check(!round1Complete) {
            // Message text is decoded at runtime.
            val key = (_u1ad6.`ࡡ`() xor 0x495e).toShort()
            val codes = IntArray(27)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val codePoint = reader.`_ᫎ`()
                val codec = _u1ac9__2.`___58`(codePoint)
                codes[index] = codec.`_ᫀ_6`((key.toInt() xor index) + codec.`ࡨ`(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val verified = ecJake.verifyRound1Payload(payload, otherParticipantName)
        if (verified) {
            // The first verified payload fills the first peer key, the next one the second.
            if (peerPublicKeyOne == null) {
                peerPublicKeyOne = payload.publicKey
            } else if (peerPublicKeyTwo == null) {
                peerPublicKeyTwo = payload.publicKey
            }
        }
        return verified
    }

    /**
     * Returns false only when parsing throws IllegalArgumentException; an IllegalStateException
     * from a completed round 1 still reaches the caller.
     */
    override fun verifyRound1Payload(payload: ByteArray): Boolean {
        return try {
            verifyRound1Payload(payloadFactory.create(payload))
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Requires both peer round 1 keys, so the !! assertions cannot fail here. The payload combines
     * keyPair1's public key, keyPair2's private key, both peer keys and the password.
     */
    override fun createRound2Phase2Payload(): IECJPakePayload {
        check(round1Complete) {
            _u1ac1u1acd.`ࡳ`("", (_u1ac1u866.`ࡡ`() xor 0x4f8d).toShort())
        }
        val payload = ecJake.createRound2Payload(
            keyPair1.public, keyPair2.private, peerPublicKeyOne!!, peerPublicKeyTwo!!,
            password, participantName
        )
        // Set only after the payload is built, so a failure in ECJPake leaves round 2 unsent.
        // Calling this again builds a new payload.
        round2Sent = true
        return payload
    }

    /**
     * Checks the peer's round 2 payload against both local public keys and peer key one. On
     * success, it stores the payload's key for the secret.
     */
    override fun verifyRound2Payload(payload: IECJPakePayload): Boolean {
        check(round1Complete) {
            _u1ac5u1acd.`_᫏`("", (u861_.`ࡡ`() xor 0x9617).toShort())
        }
        // Once a round 2 payload has verified, any later call throws instead of replacing the
        // stored key.
        check(!round2Verified) {
            _u1acd_3.`___62`("", (u872u1ada.`ࡡ`() xor 0x5ef7).toShort())
        }
        round2Verified = ecJake.verifyRound2Payload(
            payload, keyPair1.public,
            keyPair2.public, peerPublicKeyOne!!, otherParticipantName
        )
        if (round2Verified) {
            peerSharedPublicKey = payload.publicKey
        }
        return round2Verified
    }

    /**
     * Byte-level variant; a payload that cannot be parsed counts as unverified.
     */
    override fun verifyRound2Payload(payload: ByteArray): Boolean {
        return try {
            verifyRound2Payload(payloadFactory.create(payload))
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Needs both round 2 steps. After they are done, every key used below is set, so the !!
     * assertions hold.
     */
    override fun computeSharedSecret(): ByteArray {
        check(round2Complete) {
            // Message text is decoded at runtime.
            val key = (_u1ac1u866.`ࡡ`() xor 0x7ee8).toShort()
            val offset = (_u1ac1u866.`ࡡ`() xor 0x41fb).toShort()
            val codes = IntArray(55)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val codePoint = reader.`_ᫎ`()
                val codec = _u1ac9__2.`___58`(codePoint)
                codes[index] = codec.`_ᫀ_6`(key + index + codec.`ࡨ`(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }
        // The secret is derived from the peer's round 2 key, the local keyPair2 private key, peer
        // key two and the password.
        return ecJake.computeSharedSecret(
            peerSharedPublicKey!!, keyPair2.private, peerPublicKeyTwo!!, password
        )
    }

    companion object {
        /**
         * Exposed as a static Java field; it is initialised once, when the companion object loads.
         */
        @JvmField
        val DEFAULT_CURVE_NAME: String = run {
            // Value is decoded at runtime.
            val key = (_u1ad6.`ࡡ`() xor 0x5bb6).toShort()
            val offset = (_u1ad6.`ࡡ`() xor 0x48ba).toShort()
            val codes = IntArray(9)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val codePoint = reader.`_ᫎ`()
                val codec = _u1ac9__2.`___58`(codePoint)
                codes[index] = codec.`_ᫀ_6`(key + index + codec.`ࡨ`(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Curve name used by the role-based constructor.
         */
        private fun roleCurveName(): String {
            return _u1ad5u1acd.`_᫊_6`("", (_u866_6.`ࡡ`() xor 0x379d).toShort())
        }

        /**
         * Curve name used by the name-based constructor; it is built on every call.
         */
        private fun defaultCurveName(): String {
            // Value is decoded at runtime.
            val key = (_u1add_.`ࡡ`() xor 0xb1f8).toShort()
            val codes = IntArray(9)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val codePoint = reader.`_ᫎ`()
                val codec = _u1ac9__2.`___58`(codePoint)
                val table = ___15.`ࡡ`
                val shift = table[index % table.size]
                codes[index] = codec.`_ᫀ_6`((shift.toInt() xor (key + key + index)) + codec.`ࡨ`(codePoint))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
