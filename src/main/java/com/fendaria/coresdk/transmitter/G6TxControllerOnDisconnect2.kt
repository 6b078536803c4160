/*
 * A suspending call that reads and writes shared G6TxController state: the disconnect timeout,
 * active and reconnect flags, the cached device, the BLE scanner, the wake lock and the
 * onDisconnectJob field. The finally block runs whether the delay completes, a reconnect or scan
 * call throws, or the coroutine is cancelled during the delay.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder

import kotlinx.coroutines.delay

/**
 * Work started after a disconnect: waits for the disconnect timeout, then reconnects to the
 * cached device or restarts scanning, and finally releases the wake lock if it is still held.
 */
class G6TxControllerOnDisconnect2(private val controller: G6TxController) {

    suspend operator fun invoke() {
        // The log message and tag are built before the try so the finally block can use them.
        val firstSeed = SeedTable.seed()
        val secondSeed = SeedTable.seed()
        val message = StringDecoder.decode(
            "",
            ((firstSeed.inv() or 0x2f32.inv()) and (firstSeed or 0x2f32)).toShort(),
            ((secondSeed.inv() or 0x1689.inv()) and (secondSeed or 0x1689)).toShort()
        )
        val tag = TextDecoder.decode("", (KeyTable.seed() xor 0xfffffe42.toInt()).toShort())
        try {
            // Cancelling the coroutine here skips the reconnect step but still reaches the finally
            // block.
            delay(controller.disconnectTimeoutMillis)
            if (controller.isActive) {
                val currentDevice = controller.g6TxControllerCacheDelegate.currentDevice
                if (controller.shouldReconnect && currentDevice != null) {
                    controller.connect(currentDevice, true)
                } else if (!controller.bleManager.isScanning()) {
                    controller.startScan(controller.generateAdvertisedName(controller.transmitterId))
                }
            }
        } finally {
            // The log line and clearing of onDisconnectJob happen only when this call releases a
            // held lock.
            if (controller.wakeLock.isHeld) {
                controller.wakeLock.release()
                controller.developerLogger.i(tag, message)
                controller.onDisconnectJob = null
            }
        }
    }
}
