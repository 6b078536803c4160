/*
 * Compares Ints as unsigned by flipping both sign bits, so -1 ranks above 1.
 */
package com.fendaria.coresdk.transmitter

object G6TxControllerExternalSyntheticBackport0 {
    @JvmStatic
    fun compareUnsigned(
        x: Int,
        y: Int
    ): Int {
        return Integer.compare(
            x xor Int.MIN_VALUE,
            Int.MIN_VALUE xor y
        )
    }
}
