/*
 * Composes AnalyticsScreen with a header lambda inside a restart group, skipping the body when the
 * composer allows it. When tracing is active, it brackets the call with trace start and end
 * events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ScreenContent8(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // The group and the trace event share this key.
        val group = composer.startRestartGroup(-58903831)
        // The body is skipped only when no change flags remain and the composer reports that it
        // may skip.
        if (flags == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val firstSeed = KeySeed.get()
                val secondSeed = KeySeed.get()
                traceEventStart(
                    -58903831, flags, -1,
                    KeyedStringDecoder.decode("", (firstSeed xor 0x3a11).toShort(), (secondSeed xor 0x1da9).toShort())
                )
            }
            AnalyticsScreen(ComposableLambdas19.headerLambda, group, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-register this body for recomposition with the updated flags
        group.endRestartGroup()?.updateScope(ScreenContent8(flags))
    }
}
