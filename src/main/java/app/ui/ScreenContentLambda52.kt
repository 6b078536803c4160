/*
 * Composable lambda body that draws one spinner with default arguments, wrapped in trace markers
 * when tracing is active.
 */
package app.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit

object ScreenContentLambda52 : Function2<Composer, Int, Unit> {
    @OptIn(ComposeCompilerApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing is checked before start and again before end, so the two calls stay
                // paired around the spinner.
                traceEventStart(1414886718, changed, -1, TextDecoder.decode("", (TraceKey.value() xor 0x7a).toShort()))
            }
            // The spinner runs only on the non-skipping path, so a skipped group leaves its
            // earlier output in place.
            SpinnerUtils.spinner(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
