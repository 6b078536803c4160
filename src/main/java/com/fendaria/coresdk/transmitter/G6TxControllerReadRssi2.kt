/*
 * Reports the result of an RSSI read from the BLE layer back to a G6TxController: a success goes
 * to its delegate, a failure goes only to its developer logger as a warning.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.RssiReadResult
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MaskTable
import com.fendaria.sdkutils.reflect.SeedTable

/**
 * Forwards the RSSI read result to the controller's delegate, or logs a warning when the read fails.
 */
class G6TxControllerReadRssi2(private val controller: G6TxController) : RssiReadResult {

    override fun onReadSuccess(value: Int) {
        // The raw RSSI value is passed on unchanged.
        controller.delegate.onReadRssi(value)
    }

    override fun onReadFailed() {
        val logger = controller.developerLogger
        // The tag and message are decoded on each failure from seeds read at that moment.
        val tag = CryptoUtils.decode("", (SeedTable.seed() xor 0x434c).toShort())
        val firstMask = MaskTable.seed()
        val secondMask = MaskTable.seed()
        logger.w(
            tag,
            CipherUtils.decode(
                "",
                ((firstMask.inv() and 0x2b36) or (0x2b36.inv() and firstMask)).toShort(),
                ((secondMask.inv() or 0x75f.inv()) and (secondMask or 0x75f)).toShort()
            )
        )
    }
}
