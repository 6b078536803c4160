package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import java.security.SecureRandom
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec

/** Creates random key pairs on one curve: a private scalar in [1, n-1] and its public point. */
class ECKeyPairFactory(private val curveParameterSpec: ECNamedCurveParameterSpec) {
    private val random = SecureRandom()

    fun create(): ECKeyPair {
        val private = randomScalar(curveParameterSpec.n, random)
        return ECKeyPair(private, curveParameterSpec.g.multiply(private).normalize())
    }

    companion object {
        internal fun randomScalar(order: BigInteger, random: SecureRandom): BigInteger {
            var value: BigInteger
            do {
                value = BigInteger(order.bitLength(), random)
            } while (value.signum() == 0 || value >= order)
            return value
        }
    }
}
