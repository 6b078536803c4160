/*
 * Lists the errors transmitter communication can report as a closed set: a wrong pairing code,
 * restricted display type, and an unsupported product that carries the product. UnsupportedProduct
 * overrides toString. It joins a prefix, the product's own text and a suffix, and builds the
 * prefix and suffix at runtime through helper calls.
 */
package com.fendaria.coresdk.cgmkit.txsessionstate

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect.u860u1acd

sealed class TxCommunicationError {
    object WrongPairingCode : TxCommunicationError()
    /**
     * As a data class, two values are equal only when their products are equal.
     */
    data class UnsupportedProduct(val product: TxProduct) : TxCommunicationError() {
        override fun toString(): String {
            val prefix = ___15.`ࡡ`("", (_u1ad8u1ada.`ࡡ`() xor 0x55d8).toShort())
            val productText = product.toString()
            val first = _u1ad6.`ࡡ`()
            val second = _u1ad6.`ࡡ`()
            // The suffix masks are combined with two separate readings of the same helper value.
            return prefix + productText + u860u1acd.`_ᪿ_6`(
                "",
                ((first.inv() or 0xfffffb12.toInt()) and (first or 0x4ed)).toShort(),
                ((second.inv() or 0xffffc3c1.toInt()) and (second or 0x3c3e)).toShort()
            )
        }
    }
    object DisplayTypeRestricted : TxCommunicationError()
}
