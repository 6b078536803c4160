/*
 * Parses and builds EC-JPAKE payloads on one named curve, whose field size fixes every value's
 * byte width. Bytes are cut into five equal slices that become two checked points and a scalar,
 * then go through the same path as the point-based overload.
 */
package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec
import org.spongycastle.math.ec.ECPoint

/** Reads and makes [ECJPakePayload]s for the named curve. */
class ECJPakePayloadFactory(curveName: String) : IECJPakePayloadFactory {

    private val curveParameterSpec: ECNamedCurveParameterSpec = ECNamedCurveTable.getParameterSpec(curveName)
    /**
     * Bytes per coordinate, rounding the bit size up: a 256-bit field gives 32, a 521-bit field
     * gives 66.
     */
    private val fieldSize: Int = (curveParameterSpec.curve.fieldSize + 7) / 8

    /**
     * Five values back to back, so 32-byte fields make a 160-byte payload.
     */
    override val payloadSize: Int = 5 * fieldSize

    /** Throws [IllegalArgumentException] when [payload] is not a well-formed payload on this curve. */
    override fun create(payload: ByteArray): IECJPakePayload {
        // Any other length fails with IllegalArgumentException before slicing.
        require(payload.size == payloadSize)
        // Each slice is read as an unsigned big-endian number.
        val values = (0 until 5).map { index ->
            BigInteger(1, payload.copyOfRange(index * fieldSize, (index + 1) * fieldSize))
        }
        val curve = curveParameterSpec.curve
        // Slices 0 and 1 form the public key, 2 and 3 form e, and 4 is r; coordinates off the
        // curve are rejected.
        return create(curve.validatePoint(values[0], values[1]), curve.validatePoint(values[2], values[3]), values[4])
    }

    override fun create(publicKey: ECPoint, e: ECPoint, r: BigInteger): IECJPakePayload =
        ECJPakePayload(publicKey, e, r, fieldSize)

    companion object
}
