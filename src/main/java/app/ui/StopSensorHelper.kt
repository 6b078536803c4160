/*
 * Queues a manual sensor stop through the event sender and returns the sender's Boolean result.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender

object StopSensorHelper {
    @JvmStatic
    fun stopSensor(
        sender: ICgmCoreEventSender,
        reason: ManualStopReasonEnum,
        mask: Int,
        message: Any?
    ): Boolean {
        // Callers must pass null here, because any non-null message throws before a stop is
        // queued.
        if (message != null) {
            throw UnsupportedOperationException(
                decodeMessage(
                    "",
                    (SeededRandom.nextSecureInt() xor 0x4690).toShort(),
                    (SeededRandom.nextSecureInt() xor 0x595b).toShort()
                )
            )
        }
        val usedDefault = mask and 1 // bit 0 selects the default reason
        // With mask 1 or 3, None is sent and reason is ignored. With mask 0 or 2, the given reason
        // is sent.
        return sender.`queueStopSensor`(if (usedDefault != 0) ManualStopReasonEnum.None else reason)
    }
}
