/*
 * Runs as a suspending block on a coroutine scope. It first passes two seed-derived short values
 * to a verification call, then builds a text from a per-character decoder. Last, it collects the
 * manager's cached flow, if there is one, into a collector bound to the same manager.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed directly wherever a suspending
 * block taking a CoroutineScope is expected.
 */
internal class FlowCollectorJob(private val manager: PenControlManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val firstKey = SeedHolder.seedKey()
        val secondKey = SeedHolder.seedKey()
        ActivityDetailHandler.verify("", (firstKey xor 0x239).toShort(), (secondKey xor 0x1df3).toShort())

        // The decoded text is not used further.
        val textKey = (PcgRandom.getSeedInt() xor 0x45ae).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val position = cursor.nextIndex()
            val decoder = CharDecoder2.codeUnitFor(position)
            // Each input code unit is offset by twice the key plus its output index before
            // conversion.
            codes[length] = decoder.fromCode(textKey + textKey + length + decoder.codeAt(position))
            length++
        }
        String(codes, 0, length)

        // The safe calls skip collection when responseCache or its cacheFlow() result is null.
        manager.responseCache?.cacheFlow()?.collect(ListFlowCollector(manager))
    }
}
