/*
 * Supplies a title composable, a Material3 Text whose string is recomputed each time the lambda
 * runs and the dispatch check passes.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TitleTextComposable9 {

    @JvmField
    val titleText: @Composable () -> Unit = {
        // The content is only shown when the dispatch key reduces to the expected case.
        if (54800 % (0xbe4e639f.toInt() xor DispatchSeed.value()) == 5816) {
            Text(
                text = decodeTitle()
            )
        }
    }
}

/**
 * Each code point maps through its codec from the seed-derived key plus its index plus its codec
 * offset.
 */
private fun decodeTitle(): String {
    val key = (DispatchSeed.value() xor 0x251b).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        val offset = decoder.offsetFor(cp)
        result[index] = decoder.mapValue(key + index + offset)
        index++
    }
    return String(result, 0, index)
}
