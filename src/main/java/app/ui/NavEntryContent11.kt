/*
 * Renders a navigation destination as an animated screen with fixed content, wrapping the call in
 * composition trace events when tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

class NavEntryContent11 : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1828053775, changed, -1, decodeTraceName())
        }
        val content = ComposableSingletons7.lambda
        val titleSeed = TitleSeed.value()
        // The title text comes from SingleKeyDecoder, keyed by the TitleSeed value mixed with a
        // constant and truncated to a short.
        BulkDataScreens.animatedScreen(
            SingleKeyDecoder.decode("", (titleSeed xor 0x244).toShort()),
            null,
            content,
            composer,
            390,
            2,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NavEntryContent11()
    }
}

// Decodes the name reported to the composition trace.
private fun decodeTraceName(): String {
    val key = (TraceSeed.value() xor 0x68d9).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val codec = CharCodec.forChar(ch)
        val code = codec.toCode(ch)
        // Each output code is the input code lowered by twice the key plus the character's
        // position, so repeated characters map to different codes.
        codes[index] = codec.fromCode(code - (key + key + index))
        index++
    }
    return String(codes, 0, index)
}
