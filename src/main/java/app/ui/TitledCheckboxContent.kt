/*
 * Builds the text for a titled checkbox during composition: the string resolved from the
 * TimeValueSource and the title go to formatString with a remembered CheckedFormatter built from
 * firstFlag and checked. text and invoke run the same steps apart from how the trace label is
 * built. Each opens an outer replace group, optionally traces, wraps the remember logic in an
 * inner group and closes both in reverse order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TitledCheckboxContent(
    val title: String,
    private val firstFlag: Boolean,
) : (
    TimeValueSource,
    Boolean,
    Composer?,
    Int,
) -> String {
    @Composable
    fun text(
        style: TimeValueSource,
        checked: Boolean,
        composer: Composer?,
        flags: Int,
    ): String {
        // The same group key is passed to traceEventStart, and the last endReplaceGroup closes
        // this group.
        composer!!.startReplaceGroup(1525328518)
        if (isTraceInProgress()) {
            // Decodes the obfuscated trace label.
            val key = (TraceKeySeed.value() xor 0xa0b).toShort()
            val step = (TraceKeySeed.value() xor 0xb1).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val code = codec.decode(codePoint)
                // Each code point is offset by key xor (index * step), since * binds before xor;
                // at index 0 the offset is just key.
                codes[index] = codec.encode((key.toInt() xor index * step) + code)
                index++
            }
            traceEventStart(
                1525328518,
                flags,
                -1,
                String(codes, 0, index),
            )
        }
        // Only style's change bits (mask 14) are forwarded, and 48 fills the next three-bit slot
        // for the selector argument.
        val composable = style.resolveString(CardsSelector44.instance, composer, (flags and 14) or 48)
        composer.startReplaceGroup(1762486664)
        val changed = composer.changed(firstFlag)
        // changed(firstFlag) is evaluated first so its slot is always recorded. For checked's bits
        // (mask 112), changed(checked) is consulted unless they are 16, 32 or 48, and 32 or 96
        // forces invalidation; e.g. 16 gives 16 xor 48 = 32, not above 32.
        val invalid =
            (((flags and 112) xor 48) > 32 && composer.changed(checked) ||
                (flags and 48) == 32) or changed
        var remember = composer.rememberedValue()
        // A fresh CheckedFormatter replaces the remembered one when inputs changed or on first
        // composition, when the slot holds Composer.Empty.
        if (invalid || remember == Composer.Empty) {
            remember = CheckedFormatter(firstFlag, checked)
            composer.updateRememberedValue(remember)
        }
        composer.endReplaceGroup()
        val composable2 = formatString(arrayOf(composable, title), remember as Function1<*, *>, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return composable2
    }

    override fun invoke(
        style: TimeValueSource,
        checked: Boolean,
        composer: Composer?,
        flags: Int,
    ): String {
        composer!!.startReplaceGroup(1525328518)
        if (isTraceInProgress()) {
            // Decodes the obfuscated trace label.
            val key = (MaskKeySeed.value() xor -25180).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val code = codec.decode(codePoint)
                // KeyTable.VALUES is used cyclically, so with four entries index 5 takes
                // VALUES[1]; the code point is lowered by mask xor (key + index).
                val mask = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                codes[index] = codec.encode(code - (mask xor (key + index)))
                index++
            }
            traceEventStart(
                1525328518,
                flags,
                -1,
                String(codes, 0, index),
            )
        }
        val composable = style.resolveString(CardsSelector44.instance, composer, (flags and 14) or 48)
        composer.startReplaceGroup(1762486664)
        val changed = composer.changed(firstFlag)
        val invalid =
            (((flags and 112) xor 48) > 32 && composer.changed(checked) ||
                (flags and 48) == 32) or changed
        var remember = composer.rememberedValue()
        if (invalid || remember == Composer.Empty) {
            remember = CheckedFormatter(firstFlag, checked)
            composer.updateRememberedValue(remember)
        }
        composer.endReplaceGroup()
        val composable2 = formatString(arrayOf(composable, title), remember as Function1<*, *>, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return composable2
    }
}
