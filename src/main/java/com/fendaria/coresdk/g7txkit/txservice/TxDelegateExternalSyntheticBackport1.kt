/*
 * Renders an Int as unsigned decimal through Integer.toUnsignedString, so -1 yields "4294967295".
 */
package com.fendaria.coresdk.g7txkit.txservice

object TxDelegateExternalSyntheticBackport1 {
    @JvmStatic
    fun toUnsignedString(j: Int): String {
        return TxDelegateExternalSyntheticBackport2.toUnsignedString(j, 10)
    }
}
