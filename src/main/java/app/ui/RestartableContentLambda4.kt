/*
 * Restartable composable body that renders AnalyticsScreen with a fixed content lambda, skips when
 * nothing changed and Compose allows skipping, and wraps the render in trace events only while
 * tracing is on. On exit it registers a new instance carrying the current flags as the recompose
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class RestartableContentLambda4(val `$$changed` : Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Bit 0 is Compose's force flag, set here so the restarted call is not treated as unchanged
    // input.
    val changed = updateChangedFlags(`$$changed` or 1)
    val composer = p1.startRestartGroup(-686212126)
    if (changed == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        val seed = SeedSource.nextInt()
        // The same group key is used for the trace event and the restart group, tying the two
        // together in traces.
        traceEventStart(-686212126, changed, -1, TraceInfoDecoder.decode("", (seed xor 0x249b).toShort()))
      }
      // The 6 is the changed-flags mask passed to AnalyticsScreen for its content argument.
      CGMScreenKt.AnalyticsScreen(LiveDataAdapter__ComposableSingletons63.screenContent, composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Re-run with the same flags when the scope is recomposed
    composer.endRestartGroup()?.updateScope(RestartableContentLambda4(changed))
  }
}
