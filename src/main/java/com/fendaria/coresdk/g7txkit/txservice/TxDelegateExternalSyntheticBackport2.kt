/*
 * Passes an Int and a radix straight to Integer.toUnsignedString.
 */
package com.fendaria.coresdk.g7txkit.txservice

object TxDelegateExternalSyntheticBackport2 {
    @JvmStatic
    fun toUnsignedString(j: Int, i: Int): String {
        return java.lang.Integer.toUnsignedString(j, i)
    }
}
