package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import org.spongycastle.math.ec.ECPoint

/**
 * One EC J-PAKE message: a public point, the commitment point [e] of its Schnorr proof and the
 * proof's response [r]. Serialized as X(publicKey) | Y(publicKey) | X(e) | Y(e) | r, each
 * [fieldSize] bytes, unsigned and big-endian.
 */
class ECJPakePayload(
    override val publicKey: ECPoint,
    override val e: ECPoint,
    override val r: BigInteger,
    private val fieldSize: Int
) : IECJPakePayload {

    override fun serialize(): ByteArray {
        val publicKeyAffine = publicKey.normalize()
        val eAffine = e.normalize()
        return listOf(
            publicKeyAffine.affineXCoord.toBigInteger(),
            publicKeyAffine.affineYCoord.toBigInteger(),
            eAffine.affineXCoord.toBigInteger(),
            eAffine.affineYCoord.toBigInteger(),
            r
        ).fold(ByteArray(0)) { bytes, value -> bytes + toFixedBytes(value, fieldSize) }
    }

    companion object {
        internal fun toFixedBytes(value: BigInteger, size: Int): ByteArray {
            val bytes = value.toByteArray()
            return when {
                bytes.size == size -> bytes
                bytes.size == size + 1 && bytes[0] == 0.toByte() -> bytes.copyOfRange(1, bytes.size)
                bytes.size < size -> ByteArray(size - bytes.size) + bytes
                else -> throw IllegalArgumentException()
            }
        }
    }
}
