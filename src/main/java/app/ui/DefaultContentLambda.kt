/*
 * Composable restart body that shows AnalyticsScreen with AlertComposableHolder's content inside a
 * restart group. It skips the work when nothing has changed, and registers a fresh copy of itself
 * to run again when the scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class DefaultContentLambda(private val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, p2: Int) {
            val changedFlags = updateChangedFlags(flags or 1)
            // The group key must match the one given to traceEventStart and stay stable, so the
            // composer can match this group across recompositions.
            val composer = p1.startRestartGroup(-1112953079)
            // Skipping is allowed only when no changed bits are set and the composer reports that
            // it may skip.
            if (changedFlags == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1112953079, changedFlags, -1,
                        TwoKeyDecoder.decode(
                            "",
                            (KeySeed.value() xor 0x7e0e).toShort(),
                            (KeySeed.value() xor 0x338c).toShort()
                        )
                    )
                }
                ComposeScreens6.AnalyticsScreen(AlertComposableHolder.composableLambda, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Re-run with the updated flags when the scope is invalidated.
            composer.endRestartGroup()?.updateScope(DefaultContentLambda(changedFlags))
        }
}
