/*
 * Restartable composable lambda that renders the analytics screen. It derives changed flags from
 * the stored flags with the lowest bit forced on. It skips when nothing changed and the composer
 * allows skipping. Otherwise it calls AnalyticsScreen, wrapped in trace events only while tracing
 * runs. Closing the restart group registers a new ContentSlot that carries the derived flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import app.ui.DecodeKey
import app.ui.StringDecoder

class ContentSlot(
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        value1: Int,
    ) {
        val changedFlags = updateChangedFlags(flags or 1)
        val restartComposer = composer.startRestartGroup(-427135502)
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace label is computed only while tracing is active, so ordinary composition
            // never pays for building it.
            if (isTraceInProgress()) {
                val key1 = DecodeKey.value()
                val key2 = DecodeKey.value()
                traceEventStart(
                    -427135502,
                    changedFlags,
                    -1,
                    StringDecoder.decode("", (key1 xor 0x6ad).toShort(), (key2 xor 0x21f0).toShort()),
                )
            }
            ComposeScreens.AnalyticsScreen(ComposableLambdaHolder.lambda, restartComposer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // On recomposition the slot runs again with the updated flags
        restartComposer.endRestartGroup()?.updateScope(ContentSlot(changedFlags))
    }
}
