/*
 * Composable navigation entry that builds a screen title by transforming a string one code point
 * at a time, then shows it in AnimatedScreenHost with shared screen content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object NavEntryContentLambda2 {
    @Composable
    fun invoke(entry: NavBackStackEntry) {
        val text: String = buildString {
            val s1: Short = (SeedProviderB.seed() xor 0xa6b).toShort()
            val buf = IntArray("".length)
            var bufPos = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val encoded = cursor.nextCodePoint()
                val decoder = FieldCodec.forCodePoint(encoded)
                // Each output code point depends on a seed-derived offset plus its position, so
                // identical input characters can map to different outputs.
                val decoded = decoder.fromOffset(s1 + bufPos + decoder.toOffset(encoded))
                buf[bufPos] = decoded
                bufPos++
            }
            for (i in 0 until bufPos) {
                appendCodePoint(buf[i])
            }
        }
        AnimatedScreenHost.Content(
            title = text,
            content = ComposableSingletons7.screenContent,
        )
    }
}
