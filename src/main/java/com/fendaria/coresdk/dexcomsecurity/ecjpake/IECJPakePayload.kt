/*
 * Declares an EC-JPAKE payload of two curve points and a scalar, serializable to bytes.
 */
package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import org.spongycastle.math.ec.ECPoint

interface IECJPakePayload {
    val r: BigInteger
    val e: ECPoint
    val publicKey: ECPoint

    fun serialize(): ByteArray
}
