/*
 * A sharing strategy whose command flow emits START once, so sharing begins at once and never
 * stops. Its toString decodes stored text by shifting each code point.
 */
package kotlinx.coroutines.flow

import ze.CharCodec
import ze.CodePointIterator
import ze.SeedSourceD

/**
 * Emits [SharingCommand.START] right away and never stops sharing.
 */
internal class StartedEagerly : SharingStarted {
    /**
     * The subscription count is ignored, and flowOf completes after START, so STOP is never sent.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flowOf(SharingCommand.START)

    override fun toString(): String {
        // Decodes the stored text code point by code point.
        val key = (SeedSourceD.value() xor 0xffffd51c.toInt()).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point drops by three times the key plus its index: with key 2, index 2
            // drops by 8.
            codePoints[count] = codec.encode(decoded - (key + key + key + count))
            count++
        }
        return String(codePoints, 0, count)
    }
}
