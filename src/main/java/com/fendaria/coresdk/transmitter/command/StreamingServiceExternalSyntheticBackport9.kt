package com.fendaria.coresdk.transmitter.command

/**
 * Example: m(Int.MIN_VALUE, 0) is positive, not negative as Integer.compare gives.
 */
internal object StreamingServiceExternalSyntheticBackport9 {
    // Unsigned comparison: flipping the sign bit makes a signed compare order values as unsigned
    @JvmStatic
    fun m(
        m0: Int,
        m1: Int
    ): kotlin.Int = Integer.compare(m0 xor Int.MIN_VALUE, m1 xor Int.MIN_VALUE)
}
