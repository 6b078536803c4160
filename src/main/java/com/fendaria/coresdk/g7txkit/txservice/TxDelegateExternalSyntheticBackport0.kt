/*
 * Renders an Int as unsigned decimal text, so -1 yields 4294967295.
 */
package com.fendaria.coresdk.g7txkit.txservice

object TxDelegateExternalSyntheticBackport0 {
    @JvmStatic
    fun toUnsignedString(j: Int): String {
        return TxDelegateExternalSyntheticBackport3.toUnsignedString(j, 10)
    }
}
