/*
 * Receives RSSI read callbacks for a G7TxController and funnels both through dispatchEntry with
 * fixed hashes. The branch is chosen by the hash's remainder modulo a ValueCache-derived divisor.
 * Remainder 3365 publishes an RssiReceived event, 3358 writes a warning to the developer logger,
 * and any other remainder does nothing. Every path returns null.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.RssiReadResult
import com.fendaria.coresdk.transmitterG7.models.TxEvent
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.ValueCache

class G7TxControllerReadRssi(val controller: G7TxController) : RssiReadResult {
    override fun onReadSuccess(value: Int) {
        dispatchEntry(85594, value)
    }

    override fun onReadFailed() {
        dispatchEntry(438688)
    }

    fun dispatchEntry(hash: Int, vararg args: Any?): Any? {
        when (hash % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            3365 -> {
                // This branch expects the RSSI as the first vararg, which only onReadSuccess
                // supplies; the failure callback passes no arguments.
                val result: Int = args[0] as Int
                controller.publishEvent(TxEvent.RssiReceived(result))
                return null
            }
            3358 -> {
                controller.developerLogger.w(
                    LabelDecoder.decode("", (ValueCache.getValue() xor 0x61e0).toShort()),
                    MessageDecoder.decode("", (PayloadLoader.getCachedInt() xor 0xef1).toShort()))
                return null
            }
            else -> return null
        }
    }
}
