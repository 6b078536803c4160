/*
 * Renders DexPolarisUITheme around ComposableLambdas6.contentLambda as a restartable Compose
 * group, callable as a (Composer, Int) function. invoke opens a restart group, then either skips
 * to its end or emits the theme between optional trace events, and finally closes the group. On
 * close it registers a new ThemedContentLambda28 that carries the updated flags, so a later
 * recomposition of this scope runs invoke again with them. The file-level Suppress lets the code
 * call Compose runtime members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda28(val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is not read; the flags come from the constructor value with bit 0
        // set, passed through updateChangedFlags.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(1562558367)
        // Emission is skipped only when no flags are set and the composer reports it is skipping
        // this group.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Building the label is guarded, so it happens only while a trace is being recorded.
            if (isTraceInProgress()) {
                // Decodes the trace label at runtime
                val labelKey = (SeedRandom.nextInt() xor -0x4860).toShort().toInt()
                val labelChars = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelLength = 0
                while (labelReader.hasNext()) {
                    val codePoint = labelReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The shift is 2 * labelKey + index; at index 4 it is 2 * labelKey + 4.
                    labelChars[labelLength] = mapper.fromValue(mapper.toValue(codePoint) - (labelKey + labelKey + labelLength))
                    labelLength++
                }
                // The trace event reuses the restart group's key, so both refer to the same
                // composable.
                traceEventStart(1562558367, updatedFlags, -1, String(labelChars, 0, labelLength))
            }
            DexPolarisUITheme(null, false, false, ComposableLambdas6.contentLambda, restartComposer, 3072, 7)
            // Tracing is checked again here, so traceEventEnd follows whether tracing is active
            // now.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the scope cannot be invalidated, and in that case no
        // restart lambda is registered.
        restartComposer.endRestartGroup()?.updateScope(ThemedContentLambda28(updatedFlags))
    }
}
