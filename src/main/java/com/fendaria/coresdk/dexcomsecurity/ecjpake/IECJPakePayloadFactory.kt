package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import org.spongycastle.math.ec.ECPoint

interface IECJPakePayloadFactory {
    val payloadSize: Int

    fun create(payload: ByteArray): IECJPakePayload
    fun create(publicKey: ECPoint, e: ECPoint, r: BigInteger): IECJPakePayload
}
