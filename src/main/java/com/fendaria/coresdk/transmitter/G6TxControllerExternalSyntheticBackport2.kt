/*
 * Compares two Ints in unsigned order; each operand is its input with the sign bit flipped.
 */
package com.fendaria.coresdk.transmitter

object G6TxControllerExternalSyntheticBackport2 {
    @JvmStatic
    fun compareUnsigned(
        x: Int,
        y: Int
    ): Int {
        return Integer.compare(
            (x and Int.MAX_VALUE) or (x.inv() and Int.MIN_VALUE),
            Int.MIN_VALUE xor y
        )
    }
}
