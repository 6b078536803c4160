/*
 * Compares two Ints in unsigned 32-bit order.
 */
package com.fendaria.coresdk.transmitter

object G6TxControllerExternalSyntheticBackport1 {
    @JvmStatic
    fun compareUnsigned(
        x: Int,
        y: Int
    ): Int {
        // Each masked operand works out to its input with only the sign bit flipped.
        return Integer.compare(
            (x.inv() or Int.MAX_VALUE) and (x or Int.MIN_VALUE),
            (Int.MIN_VALUE and y.inv()) or (Int.MAX_VALUE and y)
        )
    }
}
