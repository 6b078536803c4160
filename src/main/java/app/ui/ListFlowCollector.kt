/*
 * Collects map emissions: each emitted map's values, in the map's iteration order, become a list
 * that replaces target.resultsState and is then passed to target.onResultsChanged.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

@CommonMethod
class ListFlowCollector<T>(
    @JvmField val target: PenControlManager,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Map or a ClassCastException is thrown; an empty map yields an empty
        // list.
        val list = (value as Map<*, *>).values.toList()
        // The state is updated before the callback runs, so the callback sees the new list in
        // resultsState.
        target.resultsState.value = list
        target.onResultsChanged(list)

        // Computed but never used.
        MessageDecoder.decode("", (KeySource.getSeedInt() xor 0xffffe147.toInt()).toShort()) + list
        val shift = (ShiftSource.getSeedInt() xor 0x67d8).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forChar(codePoint)
            codes[count] = codec.fromCode(shift + count + codec.toCode(codePoint))
            count++
        }
        String(codes, 0, count)
    }
}
