/*
 * Wraps a composable lambda so that it is skipped when the composer reports no changes. Otherwise
 * it runs the lambda with changed flags of 0, between trace start and end events when a trace is
 * in progress.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposableContentWrapper6(val state: Function2<Composer, Int, kotlin.Unit>) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // Nothing changed since the last composition: skip the content
        if ((it and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                // The trace name is decoded only while a trace is running, using two separate
                // StringKeys reads as key and seed.
                val key = (StringKeys.value() xor 0x640e).toShort()
                val seed = StringKeys.value()
                traceEventStart(
                    -1583480980, it, -1,
                    StringDecoder.decode("", key, ((seed or 0x4e0e) and (seed.inv() or 19982.inv())).toShort())
                )
            }
            this.state.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
