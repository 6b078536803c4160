package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec
import org.spongycastle.math.ec.ECPoint

/**
 * The two rounds of EC J-PAKE over one curve. Each payload carries a public point and a Schnorr
 * proof of knowledge of its private scalar: the commitment V = g*v and r = v - x*h mod n, where
 * h = SHA-256 of the generator, V, the public point and the sender's name, each prefixed with its
 * 4-byte length.
 */
class ECJPake(
    private val curveParameterSpec: ECNamedCurveParameterSpec,
    private val payloadFactory: IECJPakePayloadFactory
) {
    private val random = SecureRandom()
    private val order: BigInteger = curveParameterSpec.n

    /** Round 1: the public key of [keyPair] with a proof of its private key. */
    fun createRound1Payload(keyPair: ECKeyPair, participantName: String): IECJPakePayload =
        createPayload(curveParameterSpec.g, keyPair.private, keyPair.public, participantName)

    fun verifyRound1Payload(payload: IECJPakePayload, otherParticipantName: String): Boolean =
        verifyPayload(curveParameterSpec.g, payload, otherParticipantName)

    /**
     * Round 2: A = (X1 + X3 + X4) * (x2 * s), with a proof of x2 * s against that generator.
     */
    fun createRound2Payload(
        publicKey1: ECPoint,
        privateKey2: BigInteger,
        peerPublicKey1: ECPoint,
        peerPublicKey2: ECPoint,
        password: ByteArray,
        participantName: String
    ): IECJPakePayload {
        val generator = publicKey1.add(peerPublicKey1).add(peerPublicKey2).normalize()
        val secret = privateKey2.multiply(passwordScalar(password)).mod(order)
        return createPayload(generator, secret, generator.multiply(secret).normalize(), participantName)
    }

    /** Checks the peer's round 2 payload against its generator X1 + X2 + X3. */
    fun verifyRound2Payload(
        payload: IECJPakePayload,
        publicKey1: ECPoint,
        publicKey2: ECPoint,
        peerPublicKey1: ECPoint,
        otherParticipantName: String
    ): Boolean {
        val generator = publicKey1.add(publicKey2).add(peerPublicKey1).normalize()
        return verifyPayload(generator, payload, otherParticipantName)
    }

    /** K = (B - X4 * (x2 * s)) * x2; the shared secret is SHA-256 of K's x coordinate. */
    fun computeSharedSecret(
        peerSharedPublicKey: ECPoint,
        privateKey2: BigInteger,
        peerPublicKey2: ECPoint,
        password: ByteArray
    ): ByteArray {
        val secret = privateKey2.multiply(passwordScalar(password)).mod(order)
        val keyingMaterial = peerSharedPublicKey.subtract(peerPublicKey2.multiply(secret))
            .multiply(privateKey2).normalize()
        check(!keyingMaterial.isInfinity)
        return MessageDigest.getInstance("SHA-256").digest(keyingMaterial.affineXCoord.encoded)
    }

    private fun createPayload(
        generator: ECPoint,
        privateKey: BigInteger,
        publicKey: ECPoint,
        participantName: String
    ): IECJPakePayload {
        val v = ECKeyPairFactory.randomScalar(order, random)
        val commitment = generator.multiply(v).normalize()
        val h = challenge(generator, commitment, publicKey, participantName)
        val r = v.subtract(privateKey.multiply(h)).mod(order)
        return payloadFactory.create(publicKey, commitment, r)
    }

    private fun verifyPayload(generator: ECPoint, payload: IECJPakePayload, participantName: String): Boolean {
        val publicKey = payload.publicKey.normalize()
        if (publicKey.isInfinity || !publicKey.isValid) return false
        if (payload.r.signum() < 0 || payload.r >= order) return false
        val h = challenge(generator, payload.e, publicKey, participantName)
        val expected = generator.multiply(payload.r).add(publicKey.multiply(h.mod(order))).normalize()
        return expected == payload.e.normalize()
    }

    private fun challenge(generator: ECPoint, commitment: ECPoint, publicKey: ECPoint, participantName: String): BigInteger {
        val digest = MessageDigest.getInstance("SHA-256")
        listOf(
            generator.getEncoded(false),
            commitment.getEncoded(false),
            publicKey.getEncoded(false),
            participantName.toByteArray()
        ).forEach { item ->
            digest.update(ByteBuffer.allocate(4).putInt(item.size).array())
            digest.update(item)
        }
        return BigInteger(1, digest.digest())
    }

    private fun passwordScalar(password: ByteArray): BigInteger {
        val scalar = BigInteger(1, password).mod(order)
        require(scalar.signum() != 0)
        return scalar
    }
}
