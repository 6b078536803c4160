package com.fendaria.coresdk.transmitter.command

/**
 * Example: m(-1, 1) is positive, because -1 reads as 0xFFFFFFFF.
 */
internal object StreamingServiceExternalSyntheticBackport4 {
    // Unsigned comparison: flipping the sign bit makes a signed compare order values as unsigned
    @JvmStatic
    fun m(
        m0: Int,
        m1: Int
    ): kotlin.Int = Integer.compare(m0 xor Int.MIN_VALUE, m1 xor Int.MIN_VALUE)
}
