/*
 * Compares two Ints in unsigned 32-bit order; both masked operands equal the input with its sign
 * bit inverted.
 */
package com.fendaria.coresdk.transmitter

object G6TxControllerExternalSyntheticBackport4 {
    @JvmStatic
    fun compareUnsigned(
        x: Int,
        y: Int
    ): Int {
        return Integer.compare(
            (Int.MAX_VALUE and x) or (Int.MIN_VALUE and x.inv()),
            (y.inv() or Int.MAX_VALUE) and (y or Int.MIN_VALUE)
        )
    }
}
