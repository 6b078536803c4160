/*
 * Turns a string into an AnnotatedString in which each match of a pattern built at runtime is
 * replaced by its first capture group in bold. Text between matches is copied unchanged. The
 * pattern's code points are assembled first. The matcher then walks the input, with s marking
 * where the last match ended so the following plain text starts there.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import java.util.regex.Pattern

object BoldMarkupFormatter {
    fun applyBoldSpans(input: String): AnnotatedString {
        var s = 0
        val builder = AnnotatedString.Builder()
        // Decode the obfuscated regular expression at runtime.
        val offset = (EncodingSeed.value() xor 0xf4c).toShort().toInt()
        val step = (EncodingSeed.value() xor 0x2a57).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.codeOf(codePoint)
            // Each code point's code is shifted by (count * step xor offset) before charOf
            // converts it back, so the shift depends on the position.
            codePoints[count] = codec.charOf((count * step xor offset) + value)
            count++
        }
        val escaped = Pattern.compile(String(codePoints, 0, count)).matcher(input)
        while (escaped.find()) {
            val start = escaped.start()
            val end = escaped.end()
            // A null first group is treated as empty, which adds an empty bold span.
            val text = escaped.group(1) ?: ""
            val substring = input.substring(s, start)
            builder.append(substring)
            builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            builder.append(text)
            builder.pop()
            s = end
        }
        if (s < input.length) {
            val substring = input.substring(s)
            builder.append(substring)
        }
        return builder.toAnnotatedString()
    }
}
