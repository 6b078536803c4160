/*
 * Runs the theme preview body as a restartable composable group. It skips the body when the
 * updated flags are zero and the composer allows skipping. Otherwise it can emit a trace event and
 * then calls DexPolarisUITheme with the shared content from EventCardPreviewSingletons. When the
 * group ends, its scope gets a new DexPolarisThemeLambda that holds the updated flags, so a
 * recomposition runs this same invoke again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.jvm.functions.Function2

class DexPolarisThemeLambda(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit is set before updateChangedFlags, and the result is used for both the skip
        // check and the restarted instance.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(224081030)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decodes the trace label one code point at a time
                val key = (ThemeTraceKey.value() xor 0x6cc6).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    // Each code point moves back by the key plus its index, through the codec's
                    // offset mapping.
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index))
                    index++
                }
                // The array is sized by UTF-16 length, so only the first index slots are filled
                // when surrogate pairs appear.
                traceEventStart(224081030, updatedFlags, -1, String(codePoints, 0, index))
            }
            DexPolarisUITheme(null, false, false, EventCardPreviewSingletons.themeContent, restartComposer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope(DexPolarisThemeLambda(updatedFlags))
    }
}
