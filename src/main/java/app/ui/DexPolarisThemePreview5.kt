/*
 * Implements a Compose restart lambda that previews the DexPolarisUITheme with fixed content. It
 * opens a restart group and skips when nothing changed and the composer allows skipping. Otherwise
 * it optionally brackets the theme call with trace events. On exit it registers a fresh instance
 * carrying the updated flags, so later recompositions rerun it. The trace label is built only
 * while tracing runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexPolarisThemePreview5(val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(1851422733)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace label is decoded at run time.
                val baseKey = (TraceStringSeed.value() xor 0x67f5).toShort()
                val offsetKey = (TraceStringSeed.value() xor 0x331b).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is lowered by baseKey plus its position, then by offsetKey.
                    // At position 2, the subtraction is baseKey + 2 + offsetKey.
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (baseKey + count) - offsetKey)
                    count++
                }
                traceEventStart(1851422733, updatedFlags, -1, String(codePoints, 0, count))
            }
            DexPolarisUITheme(
                null,
                false,
                false,
                ComposableHolder3.themeContent,
                restartComposer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read state, so no recompose scope is
        // registered.
        restartComposer.endRestartGroup()?.updateScope(DexPolarisThemePreview5(updatedFlags))
    }
}
