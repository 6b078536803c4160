/*
 * Composable lambda that renders DexPolarisUITheme around shared preview content inside
 * restartable group 586801481. It skips the body when no change flags remain and the composer is
 * skipping. Otherwise it runs the body, with trace events around the theme call when tracing is
 * active. When the group ends, it registers a new instance holding the updated flags, so Compose
 * can rerun it on recomposition. The file-level suppression lets it call Compose runtime members
 * hidden from outside code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemePreview6(
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(586801481)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decode the trace name character by character with a position-dependent key
                val offset = (TraceNameSeed.value() xor 11086).toShort()
                val step = (TraceNameSeed.value() xor 29937).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val index = codec.toIndex(ch)
                    val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
                    // The mask grows linearly with position: character 0 uses offset, and
                    // character 2 uses offset plus twice step.
                    val mask = count * step + offset
                    codePoints[count] = codec.fromIndex(index - (key.toInt() xor mask))
                    count++
                }
                traceEventStart(586801481, updatedFlags, -1, String(codePoints, 0, count))
            }
            DexPolarisUITheme(
                null,
                false,
                false,
                ThemePreviewSingletons.INSTANCE.getContent(),
                restartComposer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        restartComposer.endRestartGroup()?.updateScope(ThemePreview6(updatedFlags))
    }
}
