/*
 * Passes each read to the delegate with the byte count replaced by what the token bucket grants,
 * and turns a thread interruption during that wait or read into an InterruptedIOException.
 */
package app.ui

import java.io.InterruptedIOException

/**
 * A [ForwardingSource] that turns an interruption during a read into an [InterruptedIOException].
 */
class InterruptibleSource(
    delegate: ByteSource,
    @JvmField val timeout: TokenBucket,
) : ForwardingSource(delegate) {
    override fun read(
        sink: Buffer3,
        byteCount: Long,
    ): Long =
        try {
            // The delegate is asked for tokensFor(byteCount), not byteCount itself.
            super.read(sink, timeout.tokensFor(byteCount))
        } catch (e: InterruptedException) {
            // Restoring the interrupt flag lets code further up still notice the interruption
            // after it becomes an IOException.
            Thread.currentThread().interrupt()
            val seed = KeyLatch.value()
            throw InterruptedIOException(
                PairDecoder.decode(
                    "",
                    ((10444.inv() and seed) or (seed.inv() and 0x28cc)).toShort(),
                    (KeyLatch.value() xor 0x7238).toShort(),
                ),
            )
        }
}
