/*
 * Throttles writes by forwarding each write downstream in chunks whose sizes the TokenBucket
 * grants, and rethrows an interruption as InterruptedIOException.
 */
package app.ui

import java.io.InterruptedIOException

internal class ThrottledSink(
    sink: OutputSink,
    private val delegate: TokenBucket
) : ForwardingSink(sink) {
    override fun write(source: Buffer3, byteCount: Long) {
        try {
            // Forward the data in chunks whose size the delegate grants.
            var remaining = byteCount
            while (remaining > 0L) {
                // For example, 10 bytes granted as 4, 4 and then 2 go out as three writes.
                val tokensFor = delegate.tokensFor(remaining)
                super.write(source, tokensFor)
                remaining -= tokensFor
            }
        } catch (_: InterruptedException) {
            // Sets the interrupt flag again, because catching InterruptedException cleared it.
            Thread.currentThread().interrupt()
            throw java.io.InterruptedIOException(StringDecoderB.decode("", (SeedProviderB.next() xor 0x32aa).toShort(), (SeedProviderB.next() xor 0x51d7).toShort()))
        }
    }
}
