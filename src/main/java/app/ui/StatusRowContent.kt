/*
 * Renders one composable row for a status entry: a full-width, padded row with a heading on one
 * side and a status-dependent element on the other, spaced apart and centred vertically. The class
 * is itself the content lambda. The composer invokes it with the column scope, the composer and a
 * flags integer, and it takes its label, strings, status and secondary flag from constructor
 * fields. The heading is always drawn, while the second element is chosen by the status type's
 * ordinal and each choice sits in its own replace group. When a trace is running, trace start and
 * end are paired around the body.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexChip
import com.fendaria.appco.dexpolarisui.widget.DexText

import kotlin.jvm.functions.Function3

// Rebuilds an encoded literal code point by code point, shifting each by the given offset.
private fun decodeLiteral(encoded: String, offset: (Int) -> Int): String {
    // The array is sized by UTF-16 length, which is an upper bound on the code point count; for
    // example, "a" followed by one surrogate pair is three chars but fills only two slots, and the
    // final String takes just the first index entries.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // The offset lambda gets the code point's position, so callers can vary the shift per
        // character; with index -> 5 + index, position 0 shifts by 5 and position 2 by 7, applied
        // in the codec's decoded space before re-encoding.
        codePoints[index] = codec.encode(codec.decode(codePoint) - offset(index))
        index++
    }
    return String(codePoints, 0, index)
}

class StatusRowContent(
    val label: String,
    val strings: ConnectionStrings,
    val status: DisplayableEventItem,
    val showSecondary: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // When the masked flags match and the composer reports it may skip, the whole row is
        // skipped and the earlier output is kept.
        if ((intValue and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val s = (ShiftSeed.value() xor 0x8dc).toShort()
                val s1 = (ShiftSeed.value() xor 0x6c4d).toShort()
                // The trace section opened here must be closed by the matching check at the end of
                // the body.
                traceEventStart(1634972045, intValue, -1, decodeLiteral("") { index -> s1 - s - index })
            }
            val modifier = Modifier.fillMaxWidth()
            val theme = DexPolarisUITheme
            // Padding uses the theme's large spacing and is applied after fillMaxWidth, so the row
            // spans the width while its content is inset.
            val modifier1 = modifier.padding(theme.getSpacing(composer, DexPolarisUITheme.`$stable`).large)
            val centerVertically = Alignment.CenterVertically
            val spaceBetween = Arrangement.SpaceBetween
            // The label is the common base for the per-element strings built below, each made by
            // appending a decoded suffix to it.
            val s = label
            Row(modifier1, spaceBetween, centerVertically) {
                val s1 = (OffsetSeed.value() xor 0x68ef).toShort()
                val s2 = s + decodeLiteral("") { index -> 2 * s1 + index }
                // The heading is drawn in every status case, before the status-dependent element,
                // using primary body text.
                DexText(strings.heading.prefixText, null, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.Left, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, DexPolarisUITheme.`$stable`).body2.regular.textPrimary,
                    null, s2, composer, 0, 0, 196094)
                // This suffix is decoded once and shared by the ordinal 0 and ordinal 2 branches.
                val s4 = StringDecoder4.decodeString("", (XorSeed.value() xor 0xffffd227.toInt()).toShort())
                // Branching on the ordinal ties each case to the enum's declaration order, so
                // reordering the status type's constants changes which element appears.
                when (status.type.ordinal) {
                    2 -> {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer treats each branch's content as separate.
                        composer.startReplaceGroup(662335121)
                        val s5 = s + s4
                        // Formats the body string with the primary and secondary values as its two
                        // arguments.
                        val s6 = stringResource(strings.bodyColor,
                            arrayOf(status.primaryValue, status.secondaryValue), composer, 64)
                        DexText(s6, null, 0L, 0L, null, null, null, 0L, null,
                            TextAlign.Left, 0L, 0, false, 0, 0, null,
                            theme.getTypography(composer, DexPolarisUITheme.`$stable`).body2.regular.textSecondary,
                            null, s5, composer, 0, 384, 191998)
                        composer.endReplaceGroup()
                    }
                    0 -> {
                        composer.startReplaceGroup(663151568)
                        // For ordinal 0 the flag chooses between the formatted values also used
                        // for ordinal 2 and the fixed colorSettings string; each choice has its
                        // own nested group, closed before the outer one.
                        val s5 = if (showSecondary) {
                            composer.startReplaceGroup(663337382)
                            val text = stringResource(strings.bodyColor,
                                arrayOf(status.primaryValue, status.secondaryValue), composer, 64)
                            composer.endReplaceGroup()
                            text
                        } else {
                            composer.startReplaceGroup(663650823)
                            val text = stringResource(strings.colorSettings, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        val s6 = s + s4
                        DexText(s5, null, 0L, 0L, null, null, null, 0L, null,
                            TextAlign.Left, 0L, 0, false, 0, 0, null,
                            theme.getTypography(composer, DexPolarisUITheme.`$stable`).body2.regular.textSecondary,
                            null, s6, composer, 0, 384, 191998)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(664273582)
                        val s5 = (MaskSeed.value() xor 0x5dfc).toShort()
                        val s6 = (MaskSeed.value() xor 0x4c4e).toShort()
                        // The per-position shift here is index times s6, XORed with s5, so
                        // position 0 is shifted by s5 alone.
                        val s7 = s + decodeLiteral("") { index -> (index * s6) xor s5.toInt() }
                        val i9 = IconResources.resourceIdChip
                        // Ordinal 1 shows a chip built from strings.dividerWidth and the chip icon
                        // resource, with no status values.
                        DexChip(strings.dividerWidth, false, false, 0L, 0L,
                            i9, null, 0L, 0L, 0L, null, null, s7, null, composer, 0, 0, 12254)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Any other ordinal still opens and closes an empty group, so the row
                        // shows only the heading.
                        composer.startReplaceGroup(664679682)
                        composer.endReplaceGroup()
                    }
                }
            }
            // Closes the trace section only when tracing is running, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
